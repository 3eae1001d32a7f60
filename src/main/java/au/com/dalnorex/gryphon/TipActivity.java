/*
 * Shows one self-help tip page, chosen by an integer passed in the launching intent. onCreate
 * reads the index and then builds the screen with the inherited GenericActivity helpers: init, a
 * header image, the tip's content and finalizeLayout. addTip maps each index from 0 to 7 to a
 * fixed sequence of sub-headers, paragraphs and bullet points. The index is the row position sent
 * by TipsActivity, so the case numbers must stay in step with the order of that list's names.
 */
package au.com.dalnorex.gryphon;

import android.os.Bundle;

public class TipActivity extends GenericActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// getExtras returns null when the intent carries no extras, so the index keeps its default
		// of 0 and the first tip is shown. Bundle.getInt also returns 0 when the key is absent,
		// which gives the same result.
		Bundle extras = getIntent().getExtras(); 
		int tipIndex = 0;
		if (extras != null) {
			tipIndex = extras.getInt("tipIndex");
		}
		
		// Keeps the same init, header, content, finalizeLayout order used by the other
		// GenericActivity screens.
		init();
		setHeader(R.drawable.self_help_header);
		// Content must be added between the header and finalizeLayout, so addTip has to run after
		// setHeader and before the layout is finished.
		addTip(tipIndex);
		finalizeLayout();
	}
	
	/**
	 * Appends the widgets for one tip in display order, with each add call placing its element
	 * after the previous one. An index outside 0 to 7 matches no case and adds nothing, which
	 * leaves a page with only the header.
	 */
	private void addTip(int index){
		switch (index) {

		// Each bullet label is the capital initial of its line's leading word, read top to bottom,
		// so changing a line's first word means changing its label too.
		case 0:
			addSubHeader("Simple disciplines for happy living");
			addBulletPoint("C","Have CLEAR goals.");
			addBulletPoint("H","HEALTHY living exercise; diet; sleep CATS in moderation (caffeine; alcohol; tobacco; sugars).");
			addBulletPoint("O","OPTIMISM realistic and positive thinking.");
			addBulletPoint("O","OTHERS keep key relationships happy.");
			addBulletPoint("S","STRENGTHS discover your strengths and use them.");
			addBulletPoint("E","ENJOY the moment and live in the present.");
			break;
		// This tip is a single paragraph with no list, so only addSubHeader and addText are used.
		case 1:
			addSubHeader("Grounding Exercise");
			addText("If you are feeling out of control take a deep breath right down to your belly. Orient yourself in the present by opening your senses and naming 3 things you can see; 3 things you can hear; 3 things you can feel and any smells and tastes reaching your conscious mind.");
			break;
		case 2:
			addSubHeader("Goal Setting");
			addText("POWER up your life using this simple template.");
			// addBulletPointBold is used here because these strings carry <b> tags around the key
			// word, while the addBulletPoint lines in case 0 have none. Each label letter is the
			// initial of its bold word.
			addBulletPointBold("P","<b>Positive</b>, think about what you want (avoid getting caught up in what you want to stop or do less of). E.G. get fit and tone up.");
			addBulletPointBold("O","<b>Outcome</b>, take time to really think about this using all your senses, what you will see, what you will hear, what you will feel and perhaps what you will smell and taste. E.G. warmth from early morning sunshine, birds calling, other walkers on the track, fresh morning smell, a freshly squeezed orange drink on my return.");
			addBulletPointBold("W","<b>Where and when</b> and with whom do you seek this outcome? E.G. walk three times a week, starting at sunrise, on my own.");
			addBulletPointBold("E","<b>Ecology</b>, does your outcome fit with the rest of your life?  Might others be harmed? E.G. my partner will benefit from a fitter me, and the kids will see me setting an example – it fits with my life.");
			addBulletPointBold("R","<b>Resources</b>, what do you need to help you achieve this? E.G. money, time, coaching?  E.G. a new pair of shoes and an iPod for when I want to hear my music.");
			break;
		case 3:
			addSubHeader("Parenting");
			// Numbered steps are written as literal sub-header words, from One upward. Inserting
			// or removing a step means renumbering every later sub-header by hand.
			addSubHeaderUnderline("One");
			addText("Listen to your child, remember their experience of events is not the same as your experience.");
			addSubHeaderUnderline("Two");
			addText("Develop some clear rules for home, and with older children involve them in the process.");
			addSubHeaderUnderline("Three");
			addText("Be consistent in implementing the rules.");
			addSubHeaderUnderline("Four");
			addText("If there are consequences where possible make them naturally fit with the unacceptable behaviour.  Be clear about what it is that has led to the consequences – describe what you have seen and heard.");
			addSubHeaderUnderline("Five");
			addText("Make a point of praising desirable behaviour and again describe what you have seen and heard.");
			addSubHeaderUnderline("Six");
			addText("Let your child know that they are loved.");
			break;
		// Case 4 runs to Seven, case 5 to Eight and case 7 to Ten. The count lives only in the
		// sub-header strings, and nothing checks it.
		case 4:
			addSubHeader("Improve your sleep:");
			addSubHeaderUnderline("One");
			addText("Take a warm/hot bath or shower 20 minutes before going to bed.");
			addSubHeaderUnderline("Two");
			addText("Try and start a regular bedtime pattern.");
			addSubHeaderUnderline("Three");
			addText("Before going to sleep take a few minutes to practice relaxation, you'll find how to do it under relaxation tips.");
			addSubHeaderUnderline("Four");
			addText("If you wake up in the night practice relaxation, and if you really can't stop thinking about things get out of bed and write down your worries or speak them out loud.");
			addSubHeaderUnderline("Five");
			addText("Avoid caffeinated drinks within 8/10 hours of bedtime.");
			addSubHeaderUnderline("Six");
			addText("A heavy meal eaten late at night can disturb sleep.");
			addSubHeaderUnderline("Seven");
			addText("Alcohol can help us to get to sleep, but it disturbs the natural rhythm and can lead to wakeful periods.");
			// The lead-in and the address are separate addText calls, so the address sits in its
			// own text element after the lead-in's trailing newline.
			addText("Vist Help Guide for a few more ideas:\n");
			addText("http://www.helpguide.org/life/sleep_tips.htm");			
			break;
		case 5:
			addSubHeader("FIFO Families");
			addSubHeaderUnderline("One");
			addText("Work out the impact FIFO will have on your family.");
			addSubHeaderUnderline("Two");
			addText("Discuss what FIFO means to your relationship and family and make preparations.");
			addSubHeaderUnderline("Three");
			addText("Have a plan for emergencies when things happen while one parent is away.");
			addSubHeaderUnderline("Four");
			addText("Plan regular communications.");
			addSubHeaderUnderline("Five");
			addText("Have a plan for role adjustments and transition times.");
			addSubHeaderUnderline("Six");
			addText("Agree on how various parenting tasks will be conducted.");
			addSubHeaderUnderline("Seven");
			addText("Decide to be upfront with your partner and discuss any concerns or emotions early.");
			addSubHeaderUnderline("Eight");
			addText("Seek advice from support groups.\n");
			addText("www.fifofamilies.com.au");
			break;
		case 6:
			addSubHeader("Coping with Grief");
			addSubHeaderUnderline("One");
			addText("Don’t avoid the grieving person or the topic of the death of their friend or loved one.");
			addSubHeaderUnderline("Two");
			addText("Express your sympathy and regret at the death of their friend or loved one.  This will let the person know you are thinking of them and of the sadness and loss they are experiencing.");
			addSubHeaderUnderline("Three");
			addText("Use the name of the deceased when you are talking about him / her.");
			addSubHeaderUnderline("Four");
			addText("At a suitable time, encourage the person in grief to talk about what has happened, but only if they would like to.");
			addSubHeaderUnderline("Five");
			addText("Share from your own experiences of loss, but remember it’s important to do more listening than talking.");
			addSubHeaderUnderline("Six");
			addText("Let them know that you are there to lend a hand during this time.");
			addSubHeaderUnderline("Seven");
			addText("Remember to talk about the good times that were had together with the deceased and in their life.");
			addSubHeaderUnderline("Eight");
			addText("It is good to try to cheer the grieving person up BUT also respect and let them have their sad times.  Let them know about resources available if the grief continues.");
			break;
		case 7:
			addSubHeader("Managing Anger");
			// This paragraph comes before the numbered steps, unlike the other numbered cases,
			// which begin straight at One.
			addText("Down regulate your nervous system using calming exercises.  A racing heart and churning stomach go along with less blood flow in the pre-frontal cortex of your brain. That makes it hard to think clearly. So clear your head as first priority.");
			addSubHeaderUnderline("One");
			addText("Know what is making you feel angry and look for another option.");
			addSubHeaderUnderline("Two");
			addText("Ask yourself, “What is this getting me angry?”");
			addSubHeaderUnderline("Three");
			addText("Ask yourself, “Is this worth getting angry about?”");
			addSubHeaderUnderline("Four");
			addText("Decide what else you could do in place of angry behaviours.");
			addSubHeaderUnderline("Five");
			addText("Take a deep breath");
			addSubHeaderUnderline("Six");
			addText("Count to 10 before responding.");
			addSubHeaderUnderline("Seven");
			addText("Go for a walk");
			addSubHeaderUnderline("Eight");
			addText("Try to see the other person’s perspective.");
			addSubHeaderUnderline("Nine");
			addText("Don’t justify your anger, as this may not be in your long term interest.");
			addSubHeaderUnderline("Ten");
			addText("Change your focus to improving and repairing rather than blaming.");
			break;
		}
	}

}
