/*
 * Robolectric tests that drive the calorie, diabetes, blood pressure, BMI and blood group screens
 * as a user would: static helpers type into fields, tick radio buttons, tap buttons and read texts
 * by view id. Each result helper types all fields, checks the given radios and then taps the
 * action button, so a result reflects every input. Each test compares the shown result, the toast,
 * the shared text and whether back finishes the screen. Radios are only ever checked, never
 * cleared, so a unit or sex choice made in one call stays in force for later calls on the same
 * screen.
 */
package com.drarerio.healthcalcsFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorJobsTest {

	/** Types into a field after giving it focus, as a tap would; Robolectric reports it as the current focus. */
	static void type(Activity screen, int id, String text) {
		EditText field = (EditText) screen.findViewById(id);
		field.requestFocus();
		shadowOf(screen).setCurrentFocus(field);
		field.setText(text);
	}

	/**
	 * The tests rely on a later radio of the same group replacing an earlier one, as when kg
	 * follows lbs.
	 */
	static void check(Activity screen, int... radios) {
		for (int id : radios) {
			((RadioButton) screen.findViewById(id)).setChecked(true);
		}
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static void tap(Activity screen, int id) {
		screen.findViewById(id).performClick();
	}

	/** The text the screen last sent to the share sheet. */
	static String shared(Activity screen) {
		// Each call taps share again, so the text matches what the screen shows at that moment.
		tap(screen, R.id.share);
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		// The started activity is the chooser, not the send intent; the text sits in the send
		// intent carried as EXTRA_INTENT.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		return send.getStringExtra(Intent.EXTRA_TEXT);
	}

	static void assertBackCloses(Activity screen) {
		tap(screen, R.id.back);
		assertTrue(screen.isFinishing());
	}

	static <T extends Activity> T open(Class<T> screen) {
		// setup drives the activity through create, start and resume, so its views and listeners
		// are ready for taps.
		return Robolectric.buildActivity(screen).setup().get();
	}

	// Calorie (BMR)

	String bmr(Calorie_Cal screen, String height, String weight, String age, int... radios) {
		// With no radios given, unit and sex stay as they are on screen: the defaults on a fresh
		// screen, or whatever an earlier call checked.
		type(screen, R.id.height_input, height);
		type(screen, R.id.weight_input, weight);
		type(screen, R.id.age_input, age);
		check(screen, radios);
		tap(screen, R.id.calculate);
		return text(screen, R.id.answer);
	}

	@Test
	public void calorieGivesTheBmrResetsSharesAndCloses() {
		Calorie_Cal screen = open(Calorie_Cal.class);
		// The expected values fit 10 × kg + 6.25 × cm − 5 × age + 5 for men, or − 161 for women,
		// with the fraction dropped: 700 + 1093.75 − 150 + 5 = 1648.75, shown as 1648.
		assertEquals("BMR = 1648 Calories/day", bmr(screen, "175", "70", "30"));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.answer).getVisibility());
		assertEquals("BMR = 1648 Calories/day", shared(screen));

		// Reset empties the inputs, so the following calculate sees blank fields and shows the
		// toast instead of a result.
		tap(screen, R.id.reset);
		assertEquals("", text(screen, R.id.height_input));
		assertEquals("", text(screen, R.id.weight_input));
		assertEquals("", text(screen, R.id.age_input));
		tap(screen, R.id.calculate);
		assertEquals("Fill All the Fields", ShadowToast.getTextOfLatestToast());
		assertBackCloses(screen);
	}

	@Test
	public void bmrFormulasForBothSexesAndEveryUnitPair() {
		Calorie_Cal screen = open(Calorie_Cal.class);
		// Each call below inherits the earlier calls' radios: female stays until radio_male is
		// checked, and a unit stays until another in its group replaces it. Here 700 + 1093.75 −
		// 150 − 161 = 1482.75 gives 1482.
		assertEquals("BMR = 1482 Calories/day", bmr(screen, "175", "70", "30", R.id.radio_female));
		// 154 lbs is 69.85 kg.
		assertEquals("BMR = 1481 Calories/day", bmr(screen, "175", "154", "30", R.id.radio_lbs));
		// 69 inches is 175.26 cm.
		assertEquals("BMR = 1482 Calories/day", bmr(screen, "69", "154", "30", R.id.radio_inch));
		// Female and inches still hold, now with kg: 700 + 1095.375 − 150 − 161 = 1484.375, shown
		// as 1484.
		assertEquals("BMR = 1484 Calories/day", bmr(screen, "69", "70", "30", R.id.radio_kg));
		// Male replaces female: 700 + 1095.375 − 150 + 5 = 1650.375 gives 1650.
		assertEquals("BMR = 1650 Calories/day", bmr(screen, "69", "70", "30", R.id.radio_male));
		assertEquals("BMR = 1648 Calories/day", bmr(screen, "69", "154", "30", R.id.radio_lbs));
		// Cm with lbs still set: 698.5 + 1093.75 − 150 + 5 = 1647.25 gives 1647.
		assertEquals("BMR = 1647 Calories/day", bmr(screen, "175", "154", "30", R.id.radio_cm));
		// A non-numeric age gets the same toast as an empty field.
		bmr(screen, "175", "70", "thirty");
		assertEquals("Fill All the Fields", ShadowToast.getTextOfLatestToast());
	}

	// Diabetes

	String glucose(Diabates_Analyser screen, String value, int unit, int timing) {
		// Unit and timing are checked on every call, so unlike the BMR and BMI helpers no earlier
		// choice carries over.
		type(screen, R.id.gluco_input, value);
		check(screen, unit, timing);
		tap(screen, R.id.check_btn);
		return text(screen, R.id.answer);
	}

	@Test
	public void diabetesGivesTheBandItsLinkAndTreatmentSharesAndCloses() {
		Diabates_Analyser screen = open(Diabates_Analyser.class);
		// 110 mg/dL before breakfast falls in the prediabetic band, which also shows the link text
		// and the treatment panel.
		assertEquals("Above Normal Blood Glucose Level", glucose(screen, "110", R.id.radio_mg, R.id.radio_bf_brkfst));
		assertEquals("(Prediabetic)", text(screen, R.id.link));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.linear_treat).getVisibility());
		assertTrue(text(screen, R.id.treatment).startsWith("You will not develop diabetes automatically"));

		tap(screen, R.id.link);
		AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Prediabetic", shadowOf(info).getTitle().toString());
		info.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The button's dismiss is delivered through the main looper, so the looper is idled before
		// isShowing is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(info.isShowing());

		assertEquals("Above Normal Blood Glucose Level", shared(screen));
		glucose(screen, "abc", R.id.radio_mg, R.id.radio_bf_brkfst);
		assertEquals("Fill All the Fields", ShadowToast.getTextOfLatestToast());
		assertBackCloses(screen);
	}

	@Test
	public void glucoseBandsForBothUnitsAndTimingsAndTheLinksDialogs() {
		Diabates_Analyser screen = open(Diabates_Analyser.class);
		int mg = R.id.radio_mg, mmol = R.id.radio_mmol, fasting = R.id.radio_bf_brkfst, after = R.id.radio_2aftmeal;
		// Each row is value, unit radio, timing radio and expected answer; rows on either side of
		// a band edge pin where it lies, e.g. 140 and 140.5 mg/dL after a meal are Normal while
		// 141 is not.
		Object[][] cases = {
				{"99", mg, fasting, "Normal Blood Glucose Level"},
				{"125", mg, fasting, "Above Normal Blood Glucose Level"},
				{"126", mg, fasting, "High Blood Glucose Level"},
				{"69", mg, fasting, "Low Blood Glucose Level"},
				{"5.5", mmol, fasting, "Normal Blood Glucose Level"},
				{"5.6", mmol, fasting, "Above Normal Blood Glucose Level"},
				{"7", mmol, fasting, "High Blood Glucose Level"},
				{"3.8", mmol, fasting, "Low Blood Glucose Level"},
				{"140", mg, after, "Normal Blood Glucose Level"},
				{"141", mg, after, "Above Normal Blood Glucose Level"},
				{"140.5", mg, after, "Normal Blood Glucose Level"},
				{"200", mg, after, "High Blood Glucose Level"},
				{"60", mg, after, "Low Blood Glucose Level"},
				{"7.7", mmol, after, "Normal Blood Glucose Level"},
				{"10", mmol, after, "Above Normal Blood Glucose Level"},
				// 140.54 mg/dL, between the old bands' 140 and 141.
				{"7.8", mmol, after, "Normal Blood Glucose Level"},
				{"11.1", mmol, after, "High Blood Glucose Level"},
				{"3", mmol, after, "Low Blood Glucose Level"},
		};
		for (Object[] c : cases) {
			// The message names the value and the timing radio id, so a failing row can be found.
			assertEquals(c[0] + " " + c[2], c[3], glucose(screen, (String) c[0], (Integer) c[1], (Integer) c[2]));
			// Only Normal results hide the link and the treatment panel; every other band shows
			// both.
			boolean normal = c[3].toString().startsWith("Normal");
			assertEquals(normal ? View.GONE : View.VISIBLE, screen.findViewById(R.id.link).getVisibility());
			assertEquals(normal ? View.GONE : View.VISIBLE, screen.findViewById(R.id.linear_treat).getVisibility());
		}

		// 300 and 50 mg/dL fasting reach the Diabetic and Hypoglycemia links, whose dialogs take
		// the link text without brackets as their title.
		glucose(screen, "300", mg, fasting);
		assertEquals("(Diabetic)", text(screen, R.id.link));
		tap(screen, R.id.link);
		assertEquals("Diabetic", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		glucose(screen, "50", mg, fasting);
		assertEquals("(Hypoglycemia)", text(screen, R.id.link));
		tap(screen, R.id.link);
		assertEquals("Hypoglycemia", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
		info.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(info.isShowing());
	}

	// Blood pressure

	String pressure(BP_Analyser screen, String systolic, String diastolic, String age) {
		type(screen, R.id.systolic_input, systolic);
		type(screen, R.id.diastolic_input, diastolic);
		type(screen, R.id.age_input, age);
		tap(screen, R.id.check);
		return text(screen, R.id.answer);
	}

	@Test
	public void bloodPressureGivesTheOutcomeResetsSharesAndCloses() {
		BP_Analyser screen = open(BP_Analyser.class);
		// 150/95 at age 30 is High and shows the treatment panel with the high-pressure advice.
		assertEquals("High Blood Pressure", pressure(screen, "150", "95", "30"));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.relative_treatment).getVisibility());
		assertTrue(text(screen, R.id.treatment).startsWith("1.Blood pressure often increases"));
		assertEquals("High Blood Pressure", shared(screen));

		// Reset hides the answer and the treatment panel as well as clearing the inputs.
		tap(screen, R.id.reset);
		assertEquals("", text(screen, R.id.systolic_input));
		assertEquals(View.GONE, screen.findViewById(R.id.answer).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.relative_treatment).getVisibility());
		// One empty field is enough for the empty-field toast.
		pressure(screen, "120", "", "30");
		assertEquals("Fill All the Fields", ShadowToast.getTextOfLatestToast());
		assertBackCloses(screen);
	}

	@Test
	public void bloodPressureOutcomesAndTheTwentyToTwentyFourBracket() {
		BP_Analyser screen = open(BP_Analyser.class);
		assertEquals("Ideal Blood Pressure", pressure(screen, "120", "80", "30"));
		assertEquals(View.GONE, screen.findViewById(R.id.relative_treatment).getVisibility());
		assertEquals("Low Blood Pressure", pressure(screen, "100", "70", "30"));
		assertTrue(text(screen, R.id.treatment).startsWith("1.Use more salt"));
		// At age 2, 130/80 is High while 125/70 is refused, so this bracket gives different
		// outcomes from the adult one, where 120/80 is Ideal.
		assertEquals("High Blood Pressure", pressure(screen, "130", "80", "2"));
		pressure(screen, "125", "70", "2");
		assertEquals("Invalid Entry", ShadowToast.getTextOfLatestToast());
		// Equal systolic and diastolic is refused with its own toast, so systolic must be strictly
		// greater.
		pressure(screen, "80", "80", "30");
		assertEquals("Systolic must be greater then Diastolic", ShadowToast.getTextOfLatestToast());
		pressure(screen, "12.5", "8", "30");
		assertEquals("Invalid Entry", ShadowToast.getTextOfLatestToast());

		// Ages 20 to 24 follow the rule of the other brackets.
		assertEquals("Low Blood Pressure", pressure(screen, "100", "70", "22"));
		assertEquals("High Blood Pressure", pressure(screen, "140", "90", "22"));
		assertEquals("Ideal Blood Pressure", pressure(screen, "120", "80", "22"));
		// A mixed reading at 22 or from 60 on, and any reading at 11 to 14, is refused.
		for (String age : new String[] {"22", "65", "12"}) {
			// The latest toast is already Invalid Entry from the decimal reading above, so without
			// this reset the assert would pass even if this reading showed no toast.
			ShadowToast.reset();
			pressure(screen, "150", "70", age);
			assertEquals("Invalid Entry", ShadowToast.getTextOfLatestToast());
		}
	}

	// BMI

	String bmi(BMI_Cal screen, String height, String weight, int... radios) {
		type(screen, R.id.height_input, height);
		type(screen, R.id.weight_input, weight);
		check(screen, radios);
		tap(screen, R.id.calculate);
		// Joins answer, category and range with " | ", so one string pins all three texts.
		return text(screen, R.id.answer) + " | " + text(screen, R.id.category) + " | " + text(screen, R.id.range);
	}

	@Test
	public void bmiGivesTheValueCategoryAndRangeResetsSharesAndCloses() {
		BMI_Cal screen = open(BMI_Cal.class);
		// 65 / 1.7² = 65 / 2.89 = 22.49; the range comes from height alone, 18.5 × 2.89 = 53.465
		// and 24.9 × 2.89 = 71.96, shown to one decimal as 53.5 and 72.0.
		assertEquals("BMI = 22.49 | Normal (healthy weight) | Weight Range: 53.5 kg   to  72.0 kg", bmi(screen, "170", "65"));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.linear_result).getVisibility());
		assertEquals("BMI = 22.49\r\nNormal (healthy weight)\r\nWeight Range: 53.5 kg   to  72.0 kg", shared(screen));

		// Reset clears the result texts too, and the calculate that follows on blank fields shows
		// the empty-field toast.
		tap(screen, R.id.reset);
		assertEquals("", text(screen, R.id.height_input));
		assertEquals("", text(screen, R.id.answer));
		assertEquals("", text(screen, R.id.category));
		tap(screen, R.id.calculate);
		assertEquals("Fill All the Fields", ShadowToast.getTextOfLatestToast());
		// A malformed number gets its own toast, distinct from the empty-field one.
		bmi(screen, "1.7.0", "65");
		assertEquals("Invalid Input", ShadowToast.getTextOfLatestToast());
		assertBackCloses(screen);
	}

	@Test
	public void bmiCategoriesAndUnits() {
		BMI_Cal screen = open(BMI_Cal.class);
		// The range depends only on height, so every 170 cm case shares it whatever the weight.
		String range = " | Weight Range: 53.5 kg   to  72.0 kg";
		assertEquals("BMI = 13.84 | Very severely underweight" + range, bmi(screen, "170", "40"));
		assertEquals("BMI = 15.57 | Severely underweight" + range, bmi(screen, "170", "45"));
		assertEquals("BMI = 17.30 | Underweight" + range, bmi(screen, "170", "50"));
		assertEquals("BMI = 25.95 | Overweight" + range, bmi(screen, "170", "75"));
		assertEquals("BMI = 31.14 | Moderately obese" + range, bmi(screen, "170", "90"));
		assertEquals("BMI = 38.06 | Severely obese" + range, bmi(screen, "170", "110"));
		assertEquals("BMI = 41.52 | Very severely obese" + range, bmi(screen, "170", "120"));
		// Between the old bands' 24.9 and 25.
		assertEquals("BMI = 24.94 | Normal (healthy weight) | Weight Range: 50.4 kg   to  67.8 kg", bmi(screen, "165", "67.9"));
		// 150 lbs is 68.04 kg; 67 inches is 1.7018 m.
		assertEquals("BMI = 23.54 | Normal (healthy weight)" + range, bmi(screen, "170", "150", R.id.radio_lbs));
		// Lbs is still checked from the call before: 68.04 / 1.7018² = 68.04 / 2.8961 = 23.49, and
		// the range becomes 53.6 to 72.1 kg.
		assertEquals("BMI = 23.49 | Normal (healthy weight) | Weight Range: 53.6 kg   to  72.1 kg", bmi(screen, "67", "150", R.id.radio_inch));
		// Kg replaces lbs while inches stay: 65 / 2.8961 = 22.44.
		assertEquals("BMI = 22.44 | Normal (healthy weight) | Weight Range: 53.6 kg   to  72.1 kg", bmi(screen, "67", "65", R.id.radio_kg));
	}

	// Blood group

	static void select(Blood_group screen, int spinner, String item) {
		// Reuses the spinner helper of MedicineJobsTest, which idles the main looper so the
		// selection listener has run before texts are read.
		MedicineJobsTest.choose((Spinner) screen.findViewById(spinner), item);
	}

	@Test
	public void bloodGroupShowsWhomAGroupAndFactorGiveToAndReceiveFromSharesAndCloses() {
		Blood_group screen = open(Blood_group.class);
		// Idles so any selection callback posted at start-up has run before the starting
		// visibility is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.INVISIBLE, screen.findViewById(R.id.linear1).getVisibility());
		select(screen, R.id.spinner1, "A+");
		assertEquals(View.VISIBLE, screen.findViewById(R.id.linear1).getVisibility());
		// TextView3 holds the group's give-to list and TextView4 its receive-from list, as the
		// order of the shared text below confirms.
		assertEquals("A+\r\nAB+", text(screen, R.id.TextView3));
		assertEquals("A+\r\nA-\r\nO+\r\nO-", text(screen, R.id.TextView4));
		select(screen, R.id.Spinner2, "O");
		// TextView5 and TextView6 hold the factor's receive-from and give-to texts.
		assertEquals("O", text(screen, R.id.TextView5));
		assertEquals("Everyone", text(screen, R.id.TextView6));

		// Both panels are visible, so the group block comes first with give before receive, then
		// the factor block with receive before give.
		assertEquals("Blood group A+\r\nCan give to:\r\nA+\r\nAB+\r\nCan receive from:\r\nA+\r\nA-\r\nO+\r\nO-"
				+ "\r\nBlood factor O\r\nCan receive from:\r\nO\r\nCan give to:\r\nEveryone", shared(screen));
		// Going back to Choose hides linear1 as INVISIBLE, not GONE.
		select(screen, R.id.spinner1, "Choose");
		assertEquals(View.INVISIBLE, screen.findViewById(R.id.linear1).getVisibility());
		assertBackCloses(screen);
	}

	@Test
	public void bloodGroupAndFactorTables() {
		Blood_group screen = open(Blood_group.class);
		// Each row is the group, its TextView3 give-to list and its TextView4 receive-from list.
		String[][] groups = {
				{"A-", "A+\r\nA-\r\nAB+\r\nAB-", "A-\r\nO-"},
				{"B+", "B+\r\nAB+", "B+\r\nB-\r\nO+\r\nO-"},
				{"B-", "B+\r\nB-\r\nAB+\r\nAB-", "B-\r\nO-"},
				{"O+", "O+\r\nA+\r\nB+\r\nAB+", "O+\r\nO-"},
				{"O-", "Everyone", "O-"},
				{"AB+", "AB+", "Everyone"},
				{"AB-", "AB+\r\nAB-", "AB-\r\nA-\r\nB-\r\nO-"},
		};
		for (String[] g : groups) {
			select(screen, R.id.spinner1, g[0]);
			assertEquals(g[0], g[1], text(screen, R.id.TextView3));
			assertEquals(g[0], g[2], text(screen, R.id.TextView4));
		}
		// O is covered by the previous test, so only A, B and AB are listed here.
		String[][] factors = {{"A", "A\r\nO", "A\r\nAB"}, {"B", "B\r\nO", "B\r\nAB"}, {"AB", "Everyone", "AB"}};
		for (String[] f : factors) {
			select(screen, R.id.Spinner2, f[0]);
			assertEquals(f[0], f[1], text(screen, R.id.TextView5));
			assertEquals(f[0], f[2], text(screen, R.id.TextView6));
		}
	}
}
