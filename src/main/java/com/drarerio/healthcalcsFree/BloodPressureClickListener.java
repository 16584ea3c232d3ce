/*
 * Turns three typed numbers into a blood pressure verdict for the screen that owns them. A single
 * click runs a fixed sequence: an empty-field check, integer parsing, revealing the answer view
 * and hiding the keyboard, a systolic-above-diastolic check, a choice of age bracket, and a test
 * of the reading against that bracket's window. The listener keeps no state of its own. Every
 * result lands in views owned by the screen object, so whatever one click does not overwrite is
 * still showing from the click before. Rejections, from empty fields to readings that fit no
 * category, are reported as short toasts.
 */
package com.drarerio.healthcalcsFree;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

/**
 * Click handler for the analyser screen. On each click it reads systolicInput, diastolicInput and
 * ageInput from the analyser and checks that all three are filled and numeric. It then classifies
 * the pair against an age-bracketed table of windows. The result is written to answerText,
 * treatmentLayout and treatmentText, or reported in a short toast.
 */
class BloodPressureClickListener implements View.OnClickListener {
    /**
     * The screen whose views are read and written on every click. The reference is fixed at
     * construction, so one listener always serves the same screen. Field contents are fetched
     * fresh on each click rather than cached here. BP_Analyser must expose the three input fields,
     * answerText, treatmentLayout and treatmentText, along with getApplicationContext and
     * getSystemService, for this class to compile.
     */
    final BP_Analyser analyser;

    /**
     * Stores the screen without checking it. A null argument is accepted here but makes the first
     * click fail on the field reads, which sit outside the try block and so are not turned into a
     * toast.
     */
    BloodPressureClickListener( BP_Analyser analyser ) {
        // This is the only setup. The listener does nothing until it is attached to a view and
        // that view is clicked.
        this.analyser = analyser;
    }

    /**
     * Runs the whole check each time the view is tapped and returns nothing. Its only outputs are
     * view changes on the analyser and toasts. The view argument is used only for its window token
     * when hiding the keyboard.
     */
    @Override
	public void onClick(View view) 
	{
		// The three raw strings are read first and used only for the empty test, and the parse
		// below reads the fields again. Nothing between the two reads changes the fields, so both
		// see the same text. These reads sit outside the try block.
		String systolic = analyser.systolicInput.getText().toString();
		String diastolic = analyser.diastolicInput.getText().toString();
		// Age is read as whole years and must parse as an int like the two pressures. An entry
		// such as 30.5 therefore ends in the "Invalid Entry" toast from the catch block.
		String age = analyser.ageInput.getText().toString();
		// Only a field that is exactly empty counts as unfilled. A field holding just a space
		// passes this test, then fails to parse, giving "Invalid Entry" instead of "Fill All the
		// Fields". All three fields are tested before any parse, so one empty field stops the
		// whole click.
		if (systolic.equalsIgnoreCase("") || diastolic.equalsIgnoreCase("") || age.equalsIgnoreCase("")) 
		{
			// Nothing else changes on this path. The keyboard stays open and answerText and
			// treatmentLayout keep their state, as hiding the keyboard and showing answerText happen
			// only in the else branch.
			Toast.makeText(analyser.getApplicationContext(), "Fill All the Fields", Toast.LENGTH_SHORT)
					.show();
		}
		else
		{
			// Everything from parsing to the final classification runs inside this block. Any
			// exception thrown in it, not only a parse failure, produces the same "Invalid Entry"
			// toast. A failure after answerText is made visible still leaves it visible.
			try
			{
			// Integer.valueOf parses base-ten text with an optional leading sign and no
			// surrounding spaces, and the Integer is unboxed into an int. For example "120" gives
			// 120, while "120.5", " 120" or a value beyond the int range throws and is caught
			// below.
			int s = Integer.valueOf(analyser.systolicInput.getText().toString());
			// Parsed the same way as systolic. The values are only compared with each other and
			// with fixed bounds, never added or subtracted, so nothing later can overflow once
			// parsing succeeds.
			int d = Integer.valueOf(analyser.diastolicInput.getText().toString());
			// A parse failure in any of the three fields skips every later step, including hiding
			// the keyboard and showing answerText. The keyboard therefore stays up after a bad
			// number.
			int a = Integer.valueOf(analyser.ageInput.getText().toString());
			// answerText is made visible for every input that parses, before the systolic check and
			// before any range check. Branches that only raise a toast leave answerText showing
			// whatever text it already held from an earlier click. These are the mismatch toasts, the
			// systolic check, and ages that have no bracket or no reference range. treatmentLayout
			// and treatmentText are likewise left as an earlier click set them.
			analyser.answerText.setVisibility(View.VISIBLE);
			// getSystemService returns Object, so the cast selects the service type, and the key
			// INPUT_METHOD_SERVICE must match that cast. The keyboard is hidden before the values
			// are checked against each other, so it closes even when a toast follows.
			InputMethodManager imm = (InputMethodManager) analyser.getSystemService(Context.INPUT_METHOD_SERVICE);
		    // The tapped view's window is the screen's window, so this works even when no view
		    // holds focus.
		    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);

			// The comparison is strict. Equal values such as 80/80 take the else branch and show
			// the systolic toast, as does any pair where diastolic is higher. Only readings that
			// pass this test reach the age brackets.
			if (s > d) 
			{
				// Each age bracket is inclusive at both ends, and the brackets do not overlap, so
				// their order does not change the result. An age of 0 or below matches no bracket,
				// and ages 11 to 14 have no reference range. Both get "Invalid Entry".
				if (a >= 1 && a <= 3) 
				{
					// This is the rule in every bracket. Ideal needs both values
					// inside the inclusive window. Low needs both values below the lower bounds,
					// and High needs both above the upper bounds. Any mix falls through to
					// "Invalid Entry". For ages 1 to 3: 100/60 is Ideal, 70/30 is Low, 130/80 is
					// High, and 125/70 is Invalid Entry.
					if (s >= 80 && s <= 120 && d >= 34 && d <= 75) 
					{
						// Each label is written with setText, so an Ideal, Low or High result
						// replaces the previous label completely.
						analyser.answerText.setText("Ideal Blood Pressure");
						// treatmentLayout is hidden only for an Ideal result. The Low and High branches
						// show it again and replace treatmentText. A result that ends in a toast leaves
						// both exactly as the previous click left them.
						analyser.treatmentLayout.setVisibility(View.GONE);
					} 
					else if (s < 80 && d < 34)
					{
						// Low for ages 1 to 3 requires systolic at most 79 and diastolic at most
						// 33, for example 75/30. A reading of 75/40 has only one value low and
						// ends in "Invalid Entry".
						analyser.answerText.setText("Low Blood Pressure");
						// Shown for every Low and High result, because an Ideal result on an
						// earlier click may have hidden it.
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						// The Low advice is the same literal in every bracket that has one, built
						// from concatenated pieces. Each point ends in \r\n\n, so a blank line
						// separates the four points. Changing the advice means editing every copy
						// in this method.
						analyser.treatmentText
								.setText("1.Use more salt - Experts usually recommend limiting "
										+ "the amount of salt in your diet because "
										+ "sodium can raise blood pressure, sometimes "
										+ "dramatically. For people with low blood "
										+ "pressure, that can be a good thing.\r\n\n"
										+ "2.Drink more water - Although nearly "
										+ "everyone can benefit from drinking enough "
										+ "water, this is especially true if you have "
										+ "low blood pressure.\r\n\n"
										+ "3.Wear compression stockings - The same "
										+ "elastic stockings commonly used to relieve "
										+ "the pain and swelling of varicose veins "
										+ "may help reduce the pooling of blood in "
										+ "your legs.\r\n\n"
										+ "4.Medications - Several medications, "
										+ "either used alone or together, can be "
										+ "used to treat low blood pressure that "
										+ "occurs when you stand up (orthostatic "
										+ "hypotension).");
					} 
					else if (s > 120 && d > 75) 
					{
						// High for ages 1 to 3 requires systolic of 121 or more and diastolic of
						// 76 or more, for example 121/76. A reading of 121/75 is "Invalid Entry"
						// because diastolic is still inside its window.
						analyser.answerText.setText("High Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						// The High advice is repeated verbatim in each bracket, just as the Low
						// advice is. The calls around it are identical in every High branch.
						analyser.treatmentText
								.setText("1.Blood pressure often increases "
										+ "as weight increases. Losing just "
										+ "10 pounds (4.5 kilograms) can help "
										+ "reduce your blood pressure. In "
										+ "general, the more weight you lose, "
										+ "the lower your blood pressure.\r\n\n"
										+ "2.Regular physical activity — at "
										+ "least 30 to 60 minutes most days of "
										+ "the week — can lower your blood "
										+ "pressure by 4 to 9(mm Hg).\r\n\n"
										+ "3.Eating a diet that is rich in "
										+ "whole grains, fruits, vegetables "
										+ "and low-fat dairy products and "
										+ "skimps on saturated fat and cholesterol "
										+ "can lower your blood pressure by "
										+ "up to 14 mm Hg.\r\n\n"
										+ "4.Even a small reduction in the "
										+ "sodium in your diet can reduce blood "
										+ "pressure by 2 to 8 mm Hg. Limit "
										+ "sodium to 2,300 milligrams (mg) "
										+ "a day or less.");
					} 
					else 
					{
						// Reached by readings that are neither inside the window nor wholly below
						// or above it. Unlike the Ideal, Low and High branches, it changes no
						// view.
						Toast.makeText(analyser.getApplicationContext(),
								"Invalid Entry", Toast.LENGTH_SHORT).show();
					}
				} 
				else if (a >= 4 && a <= 6) 
				{
					// Ages 4 to 6 use the window 88 to 128 systolic and 47 to 84 diastolic. For
					// example 110/70 is Ideal, 85/45 Low, 130/90 High, and 130/80 "Invalid Entry"
					// because diastolic is still inside its window.
					if (s >= 88 && s <= 128 && d >= 47 && d <= 84)
					{
						// An Ideal result hides treatmentLayout but leaves treatmentText holding
						// whatever advice an earlier click wrote. That text is simply not shown.
						analyser.answerText.setText("Ideal Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.GONE);
					}
					else if (s < 88 && d < 47) 
					{
						// Low here needs systolic at most 87 and diastolic at most 46, as in
						// 87/46. A reading of 87/47 puts diastolic at the window's lower edge and
						// is "Invalid Entry".
						analyser.answerText.setText("Low Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						analyser.treatmentText
								.setText("1.Use more salt - Experts usually recommend limiting "
										+ "the amount of salt in your diet because "
										+ "sodium can raise blood pressure, sometimes "
										+ "dramatically. For people with low blood "
										+ "pressure, that can be a good thing.\r\n\n"
										+ "2.Drink more water - Although nearly "
										+ "everyone can benefit from drinking enough "
										+ "water, this is especially true if you have "
										+ "low blood pressure.\r\n\n"
										+ "3.Wear compression stockings - The same "
										+ "elastic stockings commonly used to relieve "
										+ "the pain and swelling of varicose veins "
										+ "may help reduce the pooling of blood in "
										+ "your legs.\r\n\n"
										+ "4.Medications - Several medications, "
										+ "either used alone or together, can be "
										+ "used to treat low blood pressure that "
										+ "occurs when you stand up (orthostatic "
										+ "hypotension).");
					} 
					else if (s > 128 && d > 84)
					{
						// High here needs both values above 128 and 84, so 129/85 is High while
						// 129/84 is "Invalid Entry".
						analyser.answerText.setText("High Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						analyser.treatmentText
								.setText("1.Blood pressure often increases "
										+ "as weight increases. Losing just "
										+ "10 pounds (4.5 kilograms) can help "
										+ "reduce your blood pressure. In "
										+ "general, the more weight you lose, "
										+ "the lower your blood pressure.\r\n\n"
										+ "2.Regular physical activity — at "
										+ "least 30 to 60 minutes most days of "
										+ "the week — can lower your blood "
										+ "pressure by 4 to 9(mm Hg).\r\n\n"
										+ "3.Eating a diet that is rich in "
										+ "whole grains, fruits, vegetables "
										+ "and low-fat dairy products and "
										+ "skimps on saturated fat and cholesterol "
										+ "can lower your blood pressure by "
										+ "up to 14 mm Hg.\r\n\n"
										+ "4.Even a small reduction in the "
										+ "sodium in your diet can reduce blood "
										+ "pressure by 2 to 8 mm Hg. Limit "
										+ "sodium to 2,300 milligrams (mg) "
										+ "a day or less.");
					} 
					else 
					{
						Toast.makeText(analyser.getApplicationContext(),
								"Invalid Entry", Toast.LENGTH_SHORT).show();
					}
				} 
				else if (a >= 7 && a <= 10)
				{
					// Ages 7 to 10 use 92 to 130 systolic and 53 to 90 diastolic. A reading of
					// 95/50 fits no category: systolic is inside the window but diastolic is below
					// it, so it ends in "Invalid Entry".
					if (s >= 92 && s <= 130 && d >= 53 && d <= 90)
					{
						analyser.answerText.setText("Ideal Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.GONE);
					} 
					else if (s < 92 && d < 53)
					{
						// Both values must be below 92 and 53, as in 90/50.
						analyser.answerText.setText("Low Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						analyser.treatmentText
								.setText("1.Use more salt - Experts usually recommend limiting "
										+ "the amount of salt in your diet because "
										+ "sodium can raise blood pressure, sometimes "
										+ "dramatically. For people with low blood "
										+ "pressure, that can be a good thing.\r\n\n"
										+ "2.Drink more water - Although nearly "
										+ "everyone can benefit from drinking enough "
										+ "water, this is especially true if you have "
										+ "low blood pressure.\r\n\n"
										+ "3.Wear compression stockings - The same "
										+ "elastic stockings commonly used to relieve "
										+ "the pain and swelling of varicose veins "
										+ "may help reduce the pooling of blood in "
										+ "your legs.\r\n\n"
										+ "4.Medications - Several medications, "
										+ "either used alone or together, can be "
										+ "used to treat low blood pressure that "
										+ "occurs when you stand up (orthostatic "
										+ "hypotension).");
					} 
					else if (s > 130 && d > 90) 
					{
						// Both values must exceed 130 and 90, as in 135/95. A reading of 135/90 is
						// "Invalid Entry".
						analyser.answerText.setText("High Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						analyser.treatmentText
								.setText("1.Blood pressure often increases "
										+ "as weight increases. Losing just "
										+ "10 pounds (4.5 kilograms) can help "
										+ "reduce your blood pressure. In "
										+ "general, the more weight you lose, "
										+ "the lower your blood pressure.\r\n\n"
										+ "2.Regular physical activity — at "
										+ "least 30 to 60 minutes most days of "
										+ "the week — can lower your blood "
										+ "pressure by 4 to 9(mm Hg).\r\n\n"
										+ "3.Eating a diet that is rich in "
										+ "whole grains, fruits, vegetables "
										+ "and low-fat dairy products and "
										+ "skimps on saturated fat and cholesterol "
										+ "can lower your blood pressure by "
										+ "up to 14 mm Hg.\r\n\n"
										+ "4.Even a small reduction in the "
										+ "sodium in your diet can reduce blood "
										+ "pressure by 2 to 8 mm Hg. Limit "
										+ "sodium to 2,300 milligrams (mg) "
										+ "a day or less.");
					} 
					else 
					{
						Toast.makeText(analyser.getApplicationContext(),
								"Invalid Entry", Toast.LENGTH_SHORT).show();
					}
				} 
				else if (a >= 11 && a <= 14) 
				{
					// no reference range for ages 11 to 14
					Toast.makeText(analyser.getApplicationContext(),
							"Invalid Entry", Toast.LENGTH_SHORT).show();
				} 
				else if (a >= 15 && a <= 19) 
				{
					// Ages 15 to 19 use 105 to 120 systolic and 73 to 81 diastolic, so only nine
					// diastolic values count as Ideal. For example 118/78 is Ideal, 100/70 Low,
					// 125/85 High, and 121/80 "Invalid Entry" because only systolic is above.
					if (s >= 105 && s <= 120 && d >= 73 && d <= 81)
					{
						analyser.answerText.setText("Ideal Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.GONE);
					} 
					else if (s < 105 && d < 73) 
					{
						// Low needs both values below 105 and 73, as in 104/72, one below each
						// lower bound.
						analyser.answerText.setText("Low Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						analyser.treatmentText
								.setText("1.Use more salt - Experts usually recommend limiting "
										+ "the amount of salt in your diet because "
										+ "sodium can raise blood pressure, sometimes "
										+ "dramatically. For people with low blood "
										+ "pressure, that can be a good thing.\r\n\n"
										+ "2.Drink more water - Although nearly "
										+ "everyone can benefit from drinking enough "
										+ "water, this is especially true if you have "
										+ "low blood pressure.\r\n\n"
										+ "3.Wear compression stockings - The same "
										+ "elastic stockings commonly used to relieve "
										+ "the pain and swelling of varicose veins "
										+ "may help reduce the pooling of blood in "
										+ "your legs.\r\n\n"
										+ "4.Medications - Several medications, "
										+ "either used alone or together, can be "
										+ "used to treat low blood pressure that "
										+ "occurs when you stand up (orthostatic "
										+ "hypotension).");
					} 
					else if (s > 120 && d > 81) 
					{
						// High needs both values above 120 and 81, as in 121/82.
						analyser.answerText.setText("High Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						// This literal is split at different points from the other High copies but
						// concatenates to the same text.
						analyser.treatmentText
								.setText("1.Blood pressure often increases as weight increases. Losing just "
										+ "10 pounds (4.5 kilograms) can help "
										+ "reduce your blood pressure. In "
										+ "general, the more weight you lose, "
										+ "the lower your blood pressure.\r\n\n"
										+ "2.Regular physical activity — at "
										+ "least 30 to 60 minutes most days of "
										+ "the week — can lower your blood "
										+ "pressure by 4 to 9(mm Hg).\r\n\n"
										+ "3.Eating a diet that is rich in "
										+ "whole grains, fruits, vegetables "
										+ "and low-fat dairy products and "
										+ "skimps on saturated fat and cholesterol "
										+ "can lower your blood pressure by "
										+ "up to 14 mm Hg.\r\n\n"
										+ "4.Even a small reduction in the "
										+ "sodium in your diet can reduce blood "
										+ "pressure by 2 to 8 mm Hg. Limit "
										+ "sodium to 2,300 milligrams (mg) "
										+ "a day or less.");
					} 
					else 
					{
						Toast.makeText(analyser.getApplicationContext(),
								"Invalid Entry", Toast.LENGTH_SHORT).show();
					}
				} 
				else if (a >= 20 && a <= 24) 
				{
					// Outside the window, a reading with either value at or above its lower bound
					// (108 or 75) is High only when both pass the upper bounds of 132 and 83.
					// Any mix gets "Invalid Entry", as in the other brackets.
					if (s >= 108 && s <= 132 && d >= 75 && d <= 83) 
					{
						// Unlike the other brackets, this one finds Low last, by elimination, and
						// splits the remaining readings with two nested tests. Each reading still
						// gets the same result as the rule used elsewhere: both inside is Ideal,
						// both below is Low, both above is High.
						analyser.answerText.setText("Ideal Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.GONE);
					} 
					else if (s >= 108 || d >= 75) 
					{
						// True when at least one value is at or below its upper bound. For 120/70,
						// systolic of 108 or more passes the outer test, then 120 is at most 132,
						// so the result is "Invalid Entry". A reading of 100/80 enters through
						// diastolic and is "Invalid Entry" too.
						if (s <= 132 || d <= 83) 
						{
							Toast.makeText(analyser.getApplicationContext(),
									"Invalid Entry", Toast.LENGTH_SHORT).show();
						} 
						else 
						{
							// Reached only when both values are above the window. For example,
							// 140/90 is High, while 140/80 and 150/70 are Invalid Entry.
							analyser.answerText.setText("High Blood Pressure");
							analyser.treatmentLayout.setVisibility(View.VISIBLE);
							analyser.treatmentText
									.setText("1.Blood pressure often increases "
											+ "as weight increases. Losing just "
											+ "10 pounds (4.5 kilograms) can help "
											+ "reduce your blood pressure. In "
											+ "general, the more weight you lose, "
											+ "the lower your blood pressure.\r\n\n"
											+ "2.Regular physical activity — at "
											+ "least 30 to 60 minutes most days of "
											+ "the week — can lower your blood "
											+ "pressure by 4 to 9(mm Hg).\r\n\n"
											+ "3.Eating a diet that is rich in "
											+ "whole grains, fruits, vegetables "
											+ "and low-fat dairy products and "
											+ "skimps on saturated fat and cholesterol "
											+ "can lower your blood pressure by "
											+ "up to 14 mm Hg.\r\n\n"
											+ "4.Even a small reduction in the "
											+ "sodium in your diet can reduce blood "
											+ "pressure by 2 to 8 mm Hg. Limit "
											+ "sodium to 2,300 milligrams (mg) "
											+ "a day or less.");
						}
					} 
					else 
					{
						// Reached only when s is below 108 and d is below 75, such as 100/70.
						analyser.answerText.setText("Low Blood Pressure");
						// This branch has no condition of its own. It relies on the two tests
						// above having already taken every reading that is not below both lower
						// bounds.
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						analyser.treatmentText
								.setText("1.Use more salt - Experts usually recommend limiting "
										+ "the amount of salt in your diet because "
										+ "sodium can raise blood pressure, sometimes "
										+ "dramatically. For people with low blood "
										+ "pressure, that can be a good thing.\r\n\n"
										+ "2.Drink more water - Although nearly "
										+ "everyone can benefit from drinking enough "
										+ "water, this is especially true if you have "
										+ "low blood pressure.\r\n\n"
										+ "3.Wear compression stockings - The same "
										+ "elastic stockings commonly used to relieve "
										+ "the pain and swelling of varicose veins "
										+ "may help reduce the pooling of blood in "
										+ "your legs.\r\n\n"
										+ "4.Medications - Several medications, "
										+ "either used alone or together, can be "
										+ "used to treat low blood pressure that "
										+ "occurs when you stand up (orthostatic "
										+ "hypotension).");
					}
				} 
				else if (a >= 25 && a <= 29)
				{
					// Ages 25 to 29 use 109 to 133 systolic and 76 to 84 diastolic. For example
					// 120/80 is Ideal, 105/70 Low, 140/90 High, and 105/80 "Invalid Entry" because
					// diastolic is inside its window.
					if (s >= 109 && s <= 133 && d >= 76 && d <= 84) 
					{
						analyser.answerText.setText("Ideal Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.GONE);
					} 
					else if (s < 109 && d < 76)
					{
						analyser.answerText.setText("Low Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						analyser.treatmentText
								.setText("1.Use more salt - Experts usually recommend limiting "
										+ "the amount of salt in your diet because "
										+ "sodium can raise blood pressure, sometimes "
										+ "dramatically. For people with low blood "
										+ "pressure, that can be a good thing.\r\n\n"
										+ "2.Drink more water - Although nearly "
										+ "everyone can benefit from drinking enough "
										+ "water, this is especially true if you have "
										+ "low blood pressure.\r\n\n"
										+ "3.Wear compression stockings - The same "
										+ "elastic stockings commonly used to relieve "
										+ "the pain and swelling of varicose veins "
										+ "may help reduce the pooling of blood in "
										+ "your legs.\r\n\n"
										+ "4.Medications - Several medications, "
										+ "either used alone or together, can be "
										+ "used to treat low blood pressure that "
										+ "occurs when you stand up (orthostatic "
										+ "hypotension).");
					} 
					else if (s > 133 && d > 84)
					{
						// High needs both values above 133 and 84, as in 134/85.
						analyser.answerText.setText("High Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						analyser.treatmentText
								.setText("1.Blood pressure often increases "
										+ "as weight increases. Losing just "
										+ "10 pounds (4.5 kilograms) can help "
										+ "reduce your blood pressure. In "
										+ "general, the more weight you lose, "
										+ "the lower your blood pressure.\r\n\n"
										+ "2.Regular physical activity — at "
										+ "least 30 to 60 minutes most days of "
										+ "the week — can lower your blood "
										+ "pressure by 4 to 9(mm Hg).\r\n\n"
										+ "3.Eating a diet that is rich in "
										+ "whole grains, fruits, vegetables "
										+ "and low-fat dairy products and "
										+ "skimps on saturated fat and cholesterol "
										+ "can lower your blood pressure by "
										+ "up to 14 mm Hg.\r\n\n"
										+ "4.Even a small reduction in the "
										+ "sodium in your diet can reduce blood "
										+ "pressure by 2 to 8 mm Hg. Limit "
										+ "sodium to 2,300 milligrams (mg) "
										+ "a day or less.");
					} 
					else 
					{
						Toast.makeText(analyser.getApplicationContext(),
								"Invalid Entry", Toast.LENGTH_SHORT).show();
					}
				} 
				else if (a >= 30 && a <= 34)
				{
					// Ages 30 to 34 raise each bound of the previous bracket by one, to 110 to 134
					// and 77 to 85. So 109/76 is Low here, while for ages 25 to 29 the same
					// reading is Ideal.
					if (s >= 110 && s <= 134 && d >= 77 && d <= 85)
					{
						analyser.answerText.setText("Ideal Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.GONE);
					} 
					else if (s < 110 && d < 77) 
					{
						analyser.answerText.setText("Low Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						analyser.treatmentText
								.setText("1.Use more salt - Experts usually recommend limiting "
										+ "the amount of salt in your diet because "
										+ "sodium can raise blood pressure, sometimes "
										+ "dramatically. For people with low blood "
										+ "pressure, that can be a good thing.\r\n\n"
										+ "2.Drink more water - Although nearly "
										+ "everyone can benefit from drinking enough "
										+ "water, this is especially true if you have "
										+ "low blood pressure.\r\n\n"
										+ "3.Wear compression stockings - The same "
										+ "elastic stockings commonly used to relieve "
										+ "the pain and swelling of varicose veins "
										+ "may help reduce the pooling of blood in "
										+ "your legs.\r\n\n"
										+ "4.Medications - Several medications, "
										+ "either used alone or together, can be "
										+ "used to treat low blood pressure that "
										+ "occurs when you stand up (orthostatic "
										+ "hypotension).");
					} 
					else if (s > 134 && d > 85) 
					{
						analyser.answerText.setText("High Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						analyser.treatmentText
								.setText("1.Blood pressure often increases "
										+ "as weight increases. Losing just "
										+ "10 pounds (4.5 kilograms) can help "
										+ "reduce your blood pressure. In "
										+ "general, the more weight you lose, "
										+ "the lower your blood pressure.\r\n\n"
										+ "2.Regular physical activity — at "
										+ "least 30 to 60 minutes most days of "
										+ "the week — can lower your blood "
										+ "pressure by 4 to 9(mm Hg).\r\n\n"
										+ "3.Eating a diet that is rich in "
										+ "whole grains, fruits, vegetables "
										+ "and low-fat dairy products and "
										+ "skimps on saturated fat and cholesterol "
										+ "can lower your blood pressure by "
										+ "up to 14 mm Hg.\r\n\n"
										+ "4.Even a small reduction in the "
										+ "sodium in your diet can reduce blood "
										+ "pressure by 2 to 8 mm Hg. Limit "
										+ "sodium to 2,300 milligrams (mg) "
										+ "a day or less.");
					} 
					else
					{
						Toast.makeText(analyser.getApplicationContext(),
								"Invalid Entry", Toast.LENGTH_SHORT).show();
					}
				} 
				else if (a >= 35 && a <= 39) 
				{
					// Ages 35 to 39 use 111 to 135 and 78 to 86. A reading of 136/87, one above
					// each upper bound, is High, while 136/86 is "Invalid Entry".
					if (s >= 111 && s <= 135 && d >= 78 && d <= 86)
					{
						analyser.answerText.setText("Ideal Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.GONE);
					} 
					else if (s < 111 && d < 78)
					{
						analyser.answerText.setText("Low Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						analyser.treatmentText
								.setText("1.Use more salt - Experts usually recommend limiting "
										+ "the amount of salt in your diet because "
										+ "sodium can raise blood pressure, sometimes "
										+ "dramatically. For people with low blood "
										+ "pressure, that can be a good thing.\r\n\n"
										+ "2.Drink more water - Although nearly "
										+ "everyone can benefit from drinking enough "
										+ "water, this is especially true if you have "
										+ "low blood pressure.\r\n\n"
										+ "3.Wear compression stockings - The same "
										+ "elastic stockings commonly used to relieve "
										+ "the pain and swelling of varicose veins "
										+ "may help reduce the pooling of blood in "
										+ "your legs.\r\n\n"
										+ "4.Medications - Several medications, "
										+ "either used alone or together, can be "
										+ "used to treat low blood pressure that "
										+ "occurs when you stand up (orthostatic "
										+ "hypotension).");
					} 
					else if (s > 135 && d > 86) 
					{
						analyser.answerText.setText("High Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						analyser.treatmentText
								.setText("1.Blood pressure often increases "
										+ "as weight increases. Losing just "
										+ "10 pounds (4.5 kilograms) can help "
										+ "reduce your blood pressure. In "
										+ "general, the more weight you lose, "
										+ "the lower your blood pressure.\r\n\n"
										+ "2.Regular physical activity — at "
										+ "least 30 to 60 minutes most days of "
										+ "the week — can lower your blood "
										+ "pressure by 4 to 9(mm Hg).\r\n\n"
										+ "3.Eating a diet that is rich in "
										+ "whole grains, fruits, vegetables "
										+ "and low-fat dairy products and "
										+ "skimps on saturated fat and cholesterol "
										+ "can lower your blood pressure by "
										+ "up to 14 mm Hg.\r\n\n"
										+ "4.Even a small reduction in the "
										+ "sodium in your diet can reduce blood "
										+ "pressure by 2 to 8 mm Hg. Limit "
										+ "sodium to 2,300 milligrams (mg) "
										+ "a day or less.");
					} 
					else
					{
						Toast.makeText(analyser.getApplicationContext(),
								"Invalid Entry", Toast.LENGTH_SHORT).show();
					}
				} 
				else if (a >= 40 && a <= 44)
				{
					// Ages 40 to 44 use 112 to 137 and 79 to 87, so the systolic upper bound rises
					// by two from the previous bracket. A reading of 137/87 is Ideal here, while
					// for ages 35 to 39 it is High.
					if (s >= 112 && s <= 137 && d >= 79 && d <= 87)
					{
						analyser.answerText.setText("Ideal Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.GONE);
					}
					else if (s < 112 && d < 79)
					{
						analyser.answerText.setText("Low Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						analyser.treatmentText
								.setText("1.Use more salt - Experts usually recommend limiting "
										+ "the amount of salt in your diet because "
										+ "sodium can raise blood pressure, sometimes "
										+ "dramatically. For people with low blood "
										+ "pressure, that can be a good thing.\r\n\n"
										+ "2.Drink more water - Although nearly "
										+ "everyone can benefit from drinking enough "
										+ "water, this is especially true if you have "
										+ "low blood pressure.\r\n\n"
										+ "3.Wear compression stockings - The same "
										+ "elastic stockings commonly used to relieve "
										+ "the pain and swelling of varicose veins "
										+ "may help reduce the pooling of blood in "
										+ "your legs.\r\n\n"
										+ "4.Medications - Several medications, "
										+ "either used alone or together, can be "
										+ "used to treat low blood pressure that "
										+ "occurs when you stand up (orthostatic "
										+ "hypotension).");
					} 
					else if (s > 137 && d > 87) 
					{
						analyser.answerText.setText("High Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						analyser.treatmentText
								.setText("1.Blood pressure often increases "
										+ "as weight increases. Losing just "
										+ "10 pounds (4.5 kilograms) can help "
										+ "reduce your blood pressure. In "
										+ "general, the more weight you lose, "
										+ "the lower your blood pressure.\r\n\n"
										+ "2.Regular physical activity — at "
										+ "least 30 to 60 minutes most days of "
										+ "the week — can lower your blood "
										+ "pressure by 4 to 9(mm Hg).\r\n\n"
										+ "3.Eating a diet that is rich in "
										+ "whole grains, fruits, vegetables "
										+ "and low-fat dairy products and "
										+ "skimps on saturated fat and cholesterol "
										+ "can lower your blood pressure by "
										+ "up to 14 mm Hg.\r\n\n"
										+ "4.Even a small reduction in the "
										+ "sodium in your diet can reduce blood "
										+ "pressure by 2 to 8 mm Hg. Limit "
										+ "sodium to 2,300 milligrams (mg) "
										+ "a day or less.");
					} 
					else
					{
						Toast.makeText(analyser.getApplicationContext(),
								"Invalid Entry", Toast.LENGTH_SHORT).show();
					}
				} 
				else if (a >= 45 && a <= 49)
				{
					// Ages 45 to 49 use 115 to 139 and 80 to 88. A reading of 114/79 is Low, while
					// 114/80 is "Invalid Entry" because diastolic reaches the window.
					if (s >= 115 && s <= 139 && d >= 80 && d <= 88) 
					{
						analyser.answerText.setText("Ideal Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.GONE);
					} 
					else if (s < 115 && d < 80)
					{
						analyser.answerText.setText("Low Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						analyser.treatmentText
								.setText("1.Use more salt - Experts usually recommend limiting "
										+ "the amount of salt in your diet because "
										+ "sodium can raise blood pressure, sometimes "
										+ "dramatically. For people with low blood "
										+ "pressure, that can be a good thing.\r\n\n"
										+ "2.Drink more water - Although nearly "
										+ "everyone can benefit from drinking enough "
										+ "water, this is especially true if you have "
										+ "low blood pressure.\r\n\n"
										+ "3.Wear compression stockings - The same "
										+ "elastic stockings commonly used to relieve "
										+ "the pain and swelling of varicose veins "
										+ "may help reduce the pooling of blood in "
										+ "your legs.\r\n\n"
										+ "4.Medications - Several medications, "
										+ "either used alone or together, can be "
										+ "used to treat low blood pressure that "
										+ "occurs when you stand up (orthostatic "
										+ "hypotension).");
					} 
					else if (s > 139 && d > 88)
					{
						analyser.answerText.setText("High Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						analyser.treatmentText
								.setText("1.Blood pressure often increases "
										+ "as weight increases. Losing just "
										+ "10 pounds (4.5 kilograms) can help "
										+ "reduce your blood pressure. In "
										+ "general, the more weight you lose, "
										+ "the lower your blood pressure.\r\n\n"
										+ "2.Regular physical activity — at "
										+ "least 30 to 60 minutes most days of "
										+ "the week — can lower your blood "
										+ "pressure by 4 to 9(mm Hg).\r\n\n"
										+ "3.Eating a diet that is rich in "
										+ "whole grains, fruits, vegetables "
										+ "and low-fat dairy products and "
										+ "skimps on saturated fat and cholesterol "
										+ "can lower your blood pressure by "
										+ "up to 14 mm Hg.\r\n\n"
										+ "4.Even a small reduction in the "
										+ "sodium in your diet can reduce blood "
										+ "pressure by 2 to 8 mm Hg. Limit "
										+ "sodium to 2,300 milligrams (mg) "
										+ "a day or less.");
					} 
					else 
					{
						Toast.makeText(analyser.getApplicationContext(),
								"Invalid Entry", Toast.LENGTH_SHORT).show();
					}
				}
				else if (a >= 50 && a <= 54) 
				{
					// Ages 50 to 54 use 116 to 142 and 81 to 89. A reading of 142/89 sits on both
					// upper edges and is Ideal, while 143/90 is High.
					if (s >= 116 && s <= 142 && d >= 81 && d <= 89)
					{
						analyser.answerText.setText("Ideal Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.GONE);
					} 
					else if (s < 116 && d < 81) 
					{
						analyser.answerText.setText("Low Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						analyser.treatmentText
								.setText("1.Use more salt - Experts usually recommend limiting "
										+ "the amount of salt in your diet because "
										+ "sodium can raise blood pressure, sometimes "
										+ "dramatically. For people with low blood "
										+ "pressure, that can be a good thing.\r\n\n"
										+ "2.Drink more water - Although nearly "
										+ "everyone can benefit from drinking enough "
										+ "water, this is especially true if you have "
										+ "low blood pressure.\r\n\n"
										+ "3.Wear compression stockings - The same "
										+ "elastic stockings commonly used to relieve "
										+ "the pain and swelling of varicose veins "
										+ "may help reduce the pooling of blood in "
										+ "your legs.\r\n\n"
										+ "4.Medications - Several medications, "
										+ "either used alone or together, can be "
										+ "used to treat low blood pressure that "
										+ "occurs when you stand up (orthostatic "
										+ "hypotension).");
					} 
					else if (s > 142 && d > 89) 
					{
						analyser.answerText.setText("High Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						analyser.treatmentText
								.setText("1.Blood pressure often increases "
										+ "as weight increases. Losing just "
										+ "10 pounds (4.5 kilograms) can help "
										+ "reduce your blood pressure. In "
										+ "general, the more weight you lose, "
										+ "the lower your blood pressure.\r\n\n"
										+ "2.Regular physical activity — at "
										+ "least 30 to 60 minutes most days of "
										+ "the week — can lower your blood "
										+ "pressure by 4 to 9(mm Hg).\r\n\n"
										+ "3.Eating a diet that is rich in "
										+ "whole grains, fruits, vegetables "
										+ "and low-fat dairy products and "
										+ "skimps on saturated fat and cholesterol "
										+ "can lower your blood pressure by "
										+ "up to 14 mm Hg.\r\n\n"
										+ "4.Even a small reduction in the "
										+ "sodium in your diet can reduce blood "
										+ "pressure by 2 to 8 mm Hg. Limit "
										+ "sodium to 2,300 milligrams (mg) "
										+ "a day or less.");
					} 
					else
					{
						Toast.makeText(analyser.getApplicationContext(),
								"Invalid Entry", Toast.LENGTH_SHORT).show();
					}
				} 
				else if (a >= 55 && a <= 59) 
				{
					// Ages 55 to 59 use 118 to 144 and 82 to 90. For example 117/81 is Low, 145/91
					// High, and 145/85 "Invalid Entry".
					if (s >= 118 && s <= 144 && d >= 82 && d <= 90) 
					{
						analyser.answerText.setText("Ideal Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.GONE);
					} 
					else if (s < 118 && d < 82) 
					{
						analyser.answerText.setText("Low Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						analyser.treatmentText
								.setText("1.Use more salt - Experts usually recommend limiting "
										+ "the amount of salt in your diet because "
										+ "sodium can raise blood pressure, sometimes "
										+ "dramatically. For people with low blood "
										+ "pressure, that can be a good thing.\r\n\n"
										+ "2.Drink more water - Although nearly "
										+ "everyone can benefit from drinking enough "
										+ "water, this is especially true if you have "
										+ "low blood pressure.\r\n\n"
										+ "3.Wear compression stockings - The same "
										+ "elastic stockings commonly used to relieve "
										+ "the pain and swelling of varicose veins "
										+ "may help reduce the pooling of blood in "
										+ "your legs.\r\n\n"
										+ "4.Medications - Several medications, "
										+ "either used alone or together, can be "
										+ "used to treat low blood pressure that "
										+ "occurs when you stand up (orthostatic "
										+ "hypotension).");
					} 
					else if (s > 144 && d > 90)
					{
						analyser.answerText.setText("High Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						analyser.treatmentText
								.setText("1.Blood pressure often increases "
										+ "as weight increases. Losing just "
										+ "10 pounds (4.5 kilograms) can help "
										+ "reduce your blood pressure. In "
										+ "general, the more weight you lose, "
										+ "the lower your blood pressure.\r\n\n"
										+ "2.Regular physical activity — at "
										+ "least 30 to 60 minutes most days of "
										+ "the week — can lower your blood "
										+ "pressure by 4 to 9(mm Hg).\r\n\n"
										+ "3.Eating a diet that is rich in "
										+ "whole grains, fruits, vegetables "
										+ "and low-fat dairy products and "
										+ "skimps on saturated fat and cholesterol "
										+ "can lower your blood pressure by "
										+ "up to 14 mm Hg.\r\n\n"
										+ "4.Even a small reduction in the "
										+ "sodium in your diet can reduce blood "
										+ "pressure by 2 to 8 mm Hg. Limit "
										+ "sodium to 2,300 milligrams (mg) "
										+ "a day or less.");
					} 
					else
					{
						Toast.makeText(analyser.getApplicationContext(),
								"Invalid Entry", Toast.LENGTH_SHORT).show();
					}
				} 
				else if (a >= 60)
				{
					// This bracket is open-ended, so every age from 60 upward uses the same
					// window. A mixed reading such as 130/70 gets "Invalid Entry".
					if (s >= 121 && s <= 147 && d >= 83 && d <= 91) 
					{
						// Ideal for ages 60 and above runs from 121/83 at both lower edges up to
						// 147/91 at both upper edges.
						analyser.answerText.setText("Ideal Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.GONE);
					}
					else if (s < 121 && d < 83) 
					{
						// Low needs at most 120 systolic and 82 diastolic, as in 115/80.
						analyser.answerText.setText("Low Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						analyser.treatmentText
								.setText("1.Use more salt - Experts usually recommend limiting "
										+ "the amount of salt in your diet because "
										+ "sodium can raise blood pressure, sometimes "
										+ "dramatically. For people with low blood "
										+ "pressure, that can be a good thing.\r\n\n"
										+ "2.Drink more water - Although nearly "
										+ "everyone can benefit from drinking enough "
										+ "water, this is especially true if you have "
										+ "low blood pressure.\r\n\n"
										+ "3.Wear compression stockings - The same "
										+ "elastic stockings commonly used to relieve "
										+ "the pain and swelling of varicose veins "
										+ "may help reduce the pooling of blood in "
										+ "your legs.\r\n\n"
										+ "4.Medications - Several medications, "
										+ "either used alone or together, can be "
										+ "used to treat low blood pressure that "
										+ "occurs when you stand up (orthostatic "
										+ "hypotension).");
					} 
					else if (s > 147 && d > 91) 
					{
						// High needs at least 148 systolic and 92 diastolic. A reading of 148/91
						// is "Invalid Entry".
						analyser.answerText.setText("High Blood Pressure");
						analyser.treatmentLayout.setVisibility(View.VISIBLE);
						analyser.treatmentText
								.setText("1.Blood pressure often increases "
										+ "as weight increases. Losing just "
										+ "10 pounds (4.5 kilograms) can help "
										+ "reduce your blood pressure. In "
										+ "general, the more weight you lose, "
										+ "the lower your blood pressure.\r\n\n"
										+ "2.Regular physical activity — at "
										+ "least 30 to 60 minutes most days of "
										+ "the week — can lower your blood "
										+ "pressure by 4 to 9(mm Hg).\r\n\n"
										+ "3.Eating a diet that is rich in "
										+ "whole grains, fruits, vegetables "
										+ "and low-fat dairy products and "
										+ "skimps on saturated fat and cholesterol "
										+ "can lower your blood pressure by "
										+ "up to 14 mm Hg.\r\n\n"
										+ "4.Even a small reduction in the "
										+ "sodium in your diet can reduce blood "
										+ "pressure by 2 to 8 mm Hg. Limit "
										+ "sodium to 2,300 milligrams (mg) "
										+ "a day or less.");
					}
					else
					{
						// Mixed readings for ages 60 and above end here, as every bracket's last
						// branch does.
						Toast.makeText(analyser.getApplicationContext(),
								"Invalid Entry", Toast.LENGTH_SHORT).show();
					}
				}
				else
				{
					// Every int age of 1 or more is taken by an earlier test, including the ages
					// 11 to 14 branch and the open-ended bracket from 60. Only zero and negative
					// ages reach this branch, such as an entry of -5.
					Toast.makeText(analyser.getApplicationContext(),
							"Invalid Entry", Toast.LENGTH_SHORT).show();
				}
			} 
			else 
			{
				// Shown for any parsed reading where s is not greater than d. By this point the
				// keyboard is already hidden and answerText already made visible.
				Toast.makeText(
						analyser.getApplicationContext(),
						"Systolic must be greater then Diastolic",
						Toast.LENGTH_SHORT).show();
			}
			}
			catch(Exception e)
			{
				// This one handler covers every parse failure and any other runtime failure. The
				// user cannot tell these cases apart, and nothing is recorded beyond the toast.
				Toast.makeText(
						analyser.getApplicationContext(),
						"Invalid Entry",
						Toast.LENGTH_SHORT).show();
			}
		}
	}
}
