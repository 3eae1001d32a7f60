package au.com.dalnorex.gryphon;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class anim {
        public static final int meditation_spin=0x7f040000;
        public static final int menu_click=0x7f040001;
        public static final int picker_click=0x7f040002;
    }
    public static final class array {
        public static final int contactName=0x7f060003;
        public static final int contactNumbers=0x7f060004;
        public static final int relaxationTipNames=0x7f060001;
        public static final int selfHelpTipNames=0x7f060000;
        public static final int tipForCouplesName=0x7f060002;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int defaultText=0x7f070000;
        public static final int higlightText=0x7f070001;
        public static final int listBack1=0x7f070003;
        public static final int listBack2=0x7f070004;
        public static final int listClicked=0x7f070005;
        public static final int listSubHeader=0x7f070002;
    }
    public static final class drawable {
        public static final int about_header=0x7f020000;
        public static final int appointment_header=0x7f020001;
        public static final int back_button=0x7f020002;
        public static final int contacts_button=0x7f020003;
        public static final int couples_header=0x7f020004;
        public static final int crisis_header=0x7f020005;
        public static final int crisis_header_over=0x7f020006;
        public static final int email=0x7f020007;
        public static final int ic_action_search=0x7f020008;
        public static final int ic_launcher=0x7f020009;
        public static final int listitem_background=0x7f02000a;
        public static final int listitem_background_alt=0x7f02000b;
        public static final int main_menu_header=0x7f02000c;
        public static final int meditation_background=0x7f02000d;
        public static final int meditation_header=0x7f02000e;
        public static final int meditation_spinner=0x7f02000f;
        public static final int menu_about=0x7f020010;
        public static final int menu_appointment=0x7f020011;
        public static final int menu_couples=0x7f020012;
        public static final int menu_crisis=0x7f020013;
        public static final int menu_meditation=0x7f020014;
        public static final int menu_my_eap=0x7f020015;
        public static final int menu_relaxation=0x7f020016;
        public static final int menu_self_help=0x7f020017;
        public static final int my_eap_header=0x7f020018;
        public static final int phone=0x7f020019;
        public static final int picker_center=0x7f02001a;
        public static final int picker_left=0x7f02001b;
        public static final int picker_right=0x7f02001c;
        public static final int relaxation_header=0x7f02001d;
        public static final int self_help_header=0x7f02001e;
        public static final int start_meditation=0x7f02001f;
        public static final int subheader=0x7f020020;
        public static final int submit=0x7f020021;
        public static final int title_bar=0x7f020022;
        public static final int underline=0x7f020023;
        public static final int web=0x7f020024;
    }
    public static final class id {
        public static final int contact_day=0x7f0a0009;
        public static final int contact_email=0x7f0a0006;
        public static final int contact_employer=0x7f0a0007;
        public static final int contact_image=0x7f0a0013;
        public static final int contact_location=0x7f0a0008;
        public static final int contact_name=0x7f0a0004;
        public static final int contact_number=0x7f0a0005;
        public static final int contact_text=0x7f0a0014;
        public static final int contact_time=0x7f0a000f;
        public static final int contact_type=0x7f0a0000;
        public static final int feedback_radio_am=0x7f0a0010;
        public static final int feedback_radio_cancel=0x7f0a0003;
        public static final int feedback_radio_change=0x7f0a0002;
        public static final int feedback_radio_friday=0x7f0a000e;
        public static final int feedback_radio_make=0x7f0a0001;
        public static final int feedback_radio_monday=0x7f0a000a;
        public static final int feedback_radio_pm=0x7f0a0011;
        public static final int feedback_radio_thursday=0x7f0a000d;
        public static final int feedback_radio_tuesday=0x7f0a000b;
        public static final int feedback_radio_wednesday=0x7f0a000c;
        public static final int generic_bulletpoint_left=0x7f0a0015;
        public static final int generic_bulletpoint_right=0x7f0a0016;
        public static final int generic_hl_header=0x7f0a0017;
        public static final int generic_hl_list=0x7f0a0018;
        public static final int generic_hl_overhang=0x7f0a0019;
        public static final int generic_hs_header=0x7f0a001a;
        public static final int generic_hs_overhang=0x7f0a001c;
        public static final int generic_hs_scroll=0x7f0a001b;
        public static final int generic_list_1_text=0x7f0a001d;
        public static final int generic_subheader_image=0x7f0a001e;
        public static final int generic_subheader_text=0x7f0a001f;
        public static final int generic_text=0x7f0a0020;
        public static final int meditation_spinner=0x7f0a002d;
        public static final int meditation_text=0x7f0a002e;
        public static final int menu_about=0x7f0a0023;
        public static final int menu_appointment=0x7f0a002b;
        public static final int menu_couples=0x7f0a0025;
        public static final int menu_crisis=0x7f0a002c;
        public static final int menu_header=0x7f0a0021;
        public static final int menu_ll_bottom=0x7f0a002a;
        public static final int menu_ll_middle=0x7f0a0026;
        public static final int menu_ll_top=0x7f0a0022;
        public static final int menu_meditation=0x7f0a0029;
        public static final int menu_my_eap=0x7f0a0024;
        public static final int menu_relaxation=0x7f0a0027;
        public static final int menu_self_help=0x7f0a0028;
        public static final int picker_down=0x7f0a0030;
        public static final int picker_holder=0x7f0a002f;
        public static final int picker_text=0x7f0a0032;
        public static final int picker_up=0x7f0a0031;
        public static final int submit_button=0x7f0a0012;
    }
    public static final class layout {
        public static final int bss_appointment=0x7f030000;
        public static final int contact_item=0x7f030001;
        public static final int generic_bulletpoint=0x7f030002;
        public static final int generic_hl=0x7f030003;
        public static final int generic_hs=0x7f030004;
        public static final int generic_list_1=0x7f030005;
        public static final int generic_subheader=0x7f030006;
        public static final int generic_subheader_text=0x7f030007;
        public static final int generic_subheader_underline=0x7f030008;
        public static final int generic_text=0x7f030009;
        public static final int main_menu=0x7f03000a;
        public static final int meditation_overlay=0x7f03000b;
        public static final int splash_screen=0x7f03000c;
        public static final int up_down_picker=0x7f03000d;
    }
    public static final class raw {
        public static final int bell=0x7f050000;
    }
    public static final class string {
        public static final int about_text=0x7f080002;
        public static final int app_name=0x7f080000;
        public static final int my_eap_1=0x7f080003;
        public static final int my_eap_2=0x7f080004;
        public static final int my_eap_3=0x7f080005;
        public static final int title_activity_main=0x7f080001;
    }
    public static final class style {
        public static final int AppTheme=0x7f090000;
    }
}
