/*
 * Shows one relationship tip page for couples, picked by the tipIndex extra that
 * TipsForCouplesListActivity sends with the tapped row's position. onCreate calls init and sets
 * the couples header, then reads the index and hands it to buildPage. buildPage appends that tip's
 * widgets before finalizeLayout finishes the screen. Indexes 0 to 7 each have a case, and any
 * other value adds no content.
 */
package au.com.dalnorex.gryphon;

import android.os.Bundle;

public class TipsForCouplesActivity extends GenericActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		init();
		setHeader(R.drawable.couples_header);
		
		// The extras are read after the header is already set. When the tipIndex key is absent,
		// Bundle.getInt yields 0, so the Boundaries tip is shown.
		Bundle extras = getIntent().getExtras(); 
		int tipIndex = extras.getInt("tipIndex");
		
		buildPage(tipIndex);
		
		finalizeLayout();
	}
	
	/**
	 * Each case adds a sub-header and then its body. Widgets are appended in call order, so the
	 * closing prompt line and the web address after it must stay two addText calls in that order.
	 */
	public void buildPage(int tipIndex){
		switch (tipIndex) {
		case 0:
			addSubHeader("Boundaries");
			addText("Healthy boundaries save relationships. However, unhealthy boundaries destroy relationships. Stop judging, blaming and shaming your partner, accept the other person for who they are. If you are \u2018walking on eggshells\u2019 you need to learn how to set your boundaries. If your partner tells you that you are \u2018controlling\u2019 you need to learn how not to violate other\u2019s  boundaries. \n\nFor more information go to:");
			addText("www.counselling-practice.example");
			break;
		case 1:
			addSubHeader("Know Yourself");
			addText("Know your self and what makes you the person you are. Be kind to yourself but also allow yourself to accept the mistakes you make. Be grounded within yourself and don\u2019t expect other people to make you happy. Remember life is about choices. Break free from the armour that you place around yourself to protect you.\n\nFor more information go to:");
			addText("www.counselling-practice.example");
			break;
		case 2:
			addSubHeader("Stop Blaming");
			addText("Carl Jung once said: \u201c We colour the world with the colour we want to colour it with and then we get upset because it is that colour\u201d. It is empowering to realise that we are in control of our feelings. You and I can predict how we interpret the world.\n\nFor more information go to:");
			addText("www.counselling-practice.example");
			break;
		case 3:
			addSubHeader("Men and Intimacy");
			addText("Men need to realise that woman have a different experience of sex than men. Most women need to feel emotionally connected and secure in order to feel sexually attracted to their man. So… be romantic! Romance is a skill that you can learn.\n\nFor some tips go to:");
			addText("www.TheRomantic.com");
			break;
		case 4:
			addSubHeader("Women and Intimacy");
			addText("Sexual intimacy forms an integral part of a man's love pattern. Men feel connected and emotionally secure through sex. Women are different. Make sure that you are both meeting each other’s needs in a positive way. Never use sex as a weapon!\n\nFor romantic ideas go to:");
			addText("www.TheRomantic.com");
			break;
		case 5:
			addSubHeader("Fighting Fair");
			addText("One of the most important skills in a relationship is to learn to communicate well and to fight fair. Learn to communicate in an open and honest way without hurting the other person is an important skill to foster a healthy relationship. Once you know how it is actually easy!\n\nFor more information go to:");
			addText("www.counselling-practice.example");
            break;
		case 6:
			addSubHeader("Live Life");
			addText("Instead of trying to change each other invest in the positive things that brought you together:");
			addBulletPoint("\u25CF","Spend Time.");
			addBulletPoint("\u25CF","Have fun and enjoy the simple things in life.");
			addBulletPoint("\u25CF","Listen and treat the other person with respect.");
			addBulletPoint("\u25CF","Do something extraordinary.");
			addBulletPoint("\u25CF","Plan getaways ahead and surprise the other person with romantic gestures.");
			addText("\nFor romantic ideas visit:");
			addText("www.TheRomantic.com");
			break;
		case 7:
			// Unlike case 6, the bullets start right after the sub-header with no intro paragraph.
			addSubHeader("Spent Time");
			addBulletPoint("\u25CF","Make time to talk to each other for an hour every day.");
			addBulletPoint("\u25CF","Learn to listen and be present.");
			addBulletPoint("\u25CF","Do things together but also allow for time apart.");
			addBulletPoint("\u25CF","Express your appreciation.");
			addBulletPoint("\u25CF","Talk about needs, wants, beliefs and feelings.");
			addBulletPoint("\u25CF","Spend time without the kids on a regular basis.");
			addBulletPoint("\u25CF","Make time for intimacy and touch.");
			addText("\nRemember: A compliment a day keeps the counsellor away!\n\nFor more information visit:");
			addText("www.counselling-practice.example");
			break;
		}
	}
	
}
