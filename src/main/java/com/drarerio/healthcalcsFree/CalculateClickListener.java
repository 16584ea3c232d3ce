/*
 * Reads a blood glucose reading from the analyser screen, places it in a low, normal, above normal
 * or high band, and writes the verdict, a link label and advice text back into that screen's
 * views. Control branches first on the meal-timing radio button and then on the unit radio button,
 * and mmol/L input is scaled so every band test compares mg/dL. Each non-normal band calls the
 * analyser bind method named after it. The result views are shared across clicks, so each band
 * sets or clears their visibility itself. Unparseable input and any other exception end in a short
 * toast.
 */
package com.drarerio.healthcalcsFree;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Every click re-reads the input field and radio buttons, so one instance can serve any number of
 * clicks.
 */
class CalculateClickListener implements View.OnClickListener {
    /**
     * Screen whose input field, radio buttons, result views and treatment layout are read and
     * updated, and whose system services and application context are used.
     */
    final  Diabates_Analyser analyser;

    CalculateClickListener(Diabates_Analyser analyser) {
        this. analyser = analyser;
    }

    /**
     * Only the window token of the tapped view v is used, to close the soft keyboard.
     */
    public void onClick(final View v) {
		// An empty field skips everything below: no band, no keyboard change and no toast, because
		// both toasts sit inside the non-empty branch or its catch.
		String s=analyser.glucoseInput.getText().toString();
		
		// Any exception inside, mostly NumberFormatException from Float.valueOf on text such as
		// "abc", lands in the catch and shows the same toast as a missing timing choice.
		try{
			
			if(!s.equalsIgnoreCase("")){
				// Float.valueOf trims surrounding whitespace, so " 90 " parses as 90, while
				// whitespace-only text throws and reaches the catch.
				Float glucose=Float.valueOf(analyser.glucoseInput.getText().toString());
				// The verdict view is shown once parsing succeeds, before the timing and unit
				// checks decide whether any text is written.
				analyser.answerText.setVisibility(TextView.VISIBLE);
		             // hide virtual keyboard
					InputMethodManager imm = (InputMethodManager)analyser.getSystemService(Context.INPUT_METHOD_SERVICE);
			        // The tapped view's window is the screen's window, so this works even when no
			        // view has focus.
			        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			        
			    // Meal timing picks the limits: before breakfast uses 100 and 125 mg/dL as the
			    // upper edges of normal and above normal, the two-hour branch uses 141 and 199,
			    // and with neither button checked the "Fill All the Fields" toast is shown.
			    if(analyser.beforeBreakfastRadio.isChecked()){
			           // Only the mmol and mg buttons are tested; with neither checked no band is
			           // chosen and only the keyboard and verdict view change.
			           if(analyser.mmolRadio.isChecked()){
			         // convert mmol/L to mg/dL
			         float f=(float) (glucose*18.0182);
			         // Fasting bands in mg/dL: 70 up to but not including 100 normal, 100 to 125
			         // inclusive above normal, over 125 high, under 70 low. For example 5.5 mmol/L
			         // gives about 99.1 (normal), 5.6 about 100.9 (above normal), 7.0 about 126.1
			         // (high) and 3.8 about 68.5 (low).
			         if(f>=70 && f<100)
			         {
			       	   // Hiding the link and treatment views clears what an earlier non-normal
			       	   // result left there, since the same views serve every click.
			       	   analyser.treatmentLayout.setVisibility(LinearLayout.GONE);
	   				   analyser.linkText.setVisibility(TextView.GONE);
			        	analyser.answerText.setText("Normal Blood Glucose Level");
			         }
			         else if(f>=100 && f<=125){
			    			// The prediabetes advice is repeated word for word in all four
			    			// above-normal branches, as are the diabetes and hypoglycemia texts in
			    			// theirs, so an edit must be made in every copy.
			    			analyser.answerText.setText("Above Normal Blood Glucose Level");
			    			analyser.linkText.setVisibility(TextView.VISIBLE);
	     		        	analyser.linkText.setText("(Prediabetic)");
			       		    
			       		   // Each non-normal band pairs its link label with the bind call of the
			       		   // same name. Keep each label and call together when editing a band.
			       		   analyser.bindPrediabeticLink();
	     			  		    // Showing the layout again is needed because an earlier normal
	     			  		    // result may have hidden it.
	     			  		    analyser.treatmentLayout.setVisibility(LinearLayout.VISIBLE);
	     		        	analyser.treatmentText.setText("You will not develop diabetes automatically if you have prediabetes. For some people with prediabetes, early treatment can actually return blood glucose levels to the normal range.\r\n\n" +
				   				"Research shows that you can lower your risk for diabetes by 58% by:\r\n1.Losing 7% of your body weight (or 15 pounds if you weigh 200 pounds).\r\n2.Exercising moderately (such as brisk walking) 30 minutes a day, five days a week.\r\n" +
					   				"Don't worry if you can't get to your ideal body weight. Losing even 10 to 15 pounds can make a huge difference.");
			    				
			    			}
			         else if(f>125 ){
				  	        
	     		        	// With mmol input, anything over about 6.94 mmol/L lands here: 6.94
	     		        	// gives about 125.05, while 6.93 gives about 124.87 and stays above
	     		        	// normal.
	     		        	analyser.answerText.setText("High Blood Glucose Level");
	     		        	analyser.linkText.setVisibility(TextView.VISIBLE);
	     		        	analyser.linkText.setText("(Diabetic)");
	     		             analyser.bindDiabeticLink();
	     		        	analyser.treatmentLayout.setVisibility(LinearLayout.VISIBLE);
	     		        	// Setting this text replaces any prediabetes or hypoglycemia advice
	     		        	// the treatment view still holds from an earlier click.
	     		        	analyser.treatmentText.setText("Diabetic treatment is a daily task. Lack of insulin production by the pancreas makes diabetes is particularly difficult to control.\r\n\n" +
				   				"Treatment requires a strict regimen that typically includes a carefully calculated diet, planned physical activity, multiple daily insulin injections and home blood glucose testing a number of times per day.");
			         }
			        else if(f<70 ){
	   				  	        
	   		        	// Under 70 mg/dL after conversion, that is under about 3.885 mmol/L,
	   		        	// including zero and negative input, which parse without error.
	   		        	analyser.answerText.setText("Low Blood Glucose Level");
	   		        	analyser.linkText.setVisibility(TextView.VISIBLE);
	   		        	analyser.linkText.setText("(Hypoglycemia)");
	   		           analyser.bindHypoglycemiaLink();
	   		        	analyser.treatmentLayout.setVisibility(LinearLayout.VISIBLE);
	   		        	analyser.treatmentText.setText("1.Consume 15-20 grams of glucose or simple carbohydrates.\r\n\n" +
	   		        			"2.Recheck your blood glucose after 15 minutes.\r\n\n" +
	   		        			"3.If hypoglycemia continues, repeat.\r\n\n" +
	   		        			"4.Once blood glucose returns to normal, eat a small snack if your next planned meal or snack is more than an hour or two away.");
	   			         }
			           
			        		  
			           }
			           else if(analyser.mgRadio.isChecked()) {
				          	  
			        	  // mg/dL input is compared as entered; the boxed Float glucose is unboxed
			        	  // for each test, so 125 is above normal while 125.5 is high.
			        	  if(glucose>=70 && glucose<100)
				         {
				        	analyser.answerText.setText("Normal Blood Glucose Level");
					        analyser.linkText.setVisibility(TextView.GONE);
					        analyser.treatmentLayout.setVisibility(LinearLayout.GONE);
				         }
				         else if(glucose>=100 && glucose<=125){
				        	 analyser.treatmentLayout.setVisibility(LinearLayout.VISIBLE);
			     		        	analyser.treatmentText.setText("You will not develop diabetes automatically if you have prediabetes. For some people with prediabetes, early treatment can actually return blood glucose levels to the normal range.\r\n\n" +
						   				"Research shows that you can lower your risk for diabetes by 58% by:\r\n1.Losing 7% of your body weight (or 15 pounds if you weigh 200 pounds).\r\n2.Exercising moderately (such as brisk walking) 30 minutes a day, five days a week.\r\n" +
							   				"Don't worry if you can't get to your ideal body weight. Losing even 10 to 15 pounds can make a huge difference.");
				        	analyser.answerText.setText("Above Normal Blood Glucose Level");
				        	analyser.linkText.setVisibility(TextView.VISIBLE);
			     		    analyser.linkText.setText("(Prediabetic)");
			     		    analyser.bindPrediabeticLink();
				        
						}
				        
				         else if(glucose>125){
				        	// For fasting mg/dL input, 126 or any value above 125 shows the
				        	// diabetic label and advice.
				        	analyser.answerText.setText("High Blood Glucose Level");
			     		    analyser.linkText.setVisibility(TextView.VISIBLE);
			     		    analyser.linkText.setText("(Diabetic)");
			     		    analyser.bindDiabeticLink();
				        	analyser.treatmentLayout.setVisibility(LinearLayout.VISIBLE);
			     		    analyser.treatmentText.setText("Diabetic treatment is a daily task. Lack of insulin production by the pancreas makes diabetes is particularly difficult to control.\r\n\n" +
					   				"Treatment requires a strict regimen that typically includes a carefully calculated diet, planned physical activity, multiple daily insulin injections and home blood glucose testing a number of times per day.");
				         }
				        else if(glucose<70){
				        	// Under 70 mg/dL as entered, including zero or negative numbers, falls
				        	// here.
				        	analyser.answerText.setText("Low Blood Glucose Level");
				        	analyser.linkText.setVisibility(TextView.VISIBLE);
			     		    analyser.linkText.setText("(Hypoglycemia)");
			     		   analyser.bindHypoglycemiaLink();
				        	analyser.treatmentLayout.setVisibility(LinearLayout.VISIBLE);
			     		    analyser.treatmentText.setText("1.Consume 15-20 grams of glucose or simple carbohydrates.\r\n\n" +
		   		        			"2.Recheck your blood glucose after 15 minutes.\r\n\n" +
		   		        			"3.If hypoglycemia continues, repeat.\r\n\n" +
		   		        			"4.Once blood glucose returns to normal, eat a small snack if your next planned meal or snack is more than an hour or two away.");
				         }
		        	  			 
			       }
		    }else if(analyser.twoHoursAfterRadio.isChecked()){
		    	 // Two-hour mmol input is scaled by the same factor as the fasting branch, so the
		    	 // two differ only in their limits.
		    	 if(analyser.mmolRadio.isChecked()){
	        	  // convert mmol/L to mg/dL
	        	  float f=(float) (glucose*18.0182);
	        	  // Two-hour bands in mg/dL: 70 up to but not including 141 is normal, 141 to 199
	        	  // is above normal, over 199 is high, under 70 is low. For example, 10 mmol/L
	        	  // becomes about 180.2 (above normal), and 11.1 becomes about 200.0 (high).
	        	  if(f>=70 && f<141)
		         {
		       	  // Same reset as the fasting normal band, clearing the link and advice left by an
		       	  // earlier non-normal result.
		       	  analyser.treatmentLayout.setVisibility(LinearLayout.GONE);
  				  analyser.linkText.setVisibility(TextView.GONE); 
		        	 analyser.answerText.setText("Normal Blood Glucose Level");
		         }
		    	   
		         else if(f>=141 && f<=199){
		        	 // Because normal ends strictly below 141, a value of 140.5 after conversion
		        	 // is still normal; this band starts at exactly 141.
		        	 analyser.treatmentLayout.setVisibility(LinearLayout.VISIBLE);
	     		        	analyser.treatmentText.setText("You will not develop diabetes automatically if you have prediabetes. For some people with prediabetes, early treatment can actually return blood glucose levels to the normal range.\r\n\n" +
				   				"Research shows that you can lower your risk for diabetes by 58% by:\r\n1.Losing 7% of your body weight (or 15 pounds if you weigh 200 pounds).\r\n2.Exercising moderately (such as brisk walking) 30 minutes a day, five days a week.\r\n" +
					   				"Don't worry if you can't get to your ideal body weight. Losing even 10 to 15 pounds can make a huge difference.");
		    		 analyser.answerText.setText("Above Normal Blood Glucose Level");
		    		 analyser.linkText.setVisibility(TextView.VISIBLE);
     		        	analyser.linkText.setText("(Prediabetic)");
				       		   analyser.bindPrediabeticLink();
				        
	             }
	        
			         else if(f>199 ){
				  	        
	     		        	// Values above 199 but below 200, such as 199.5, are high too, since
	     		        	// the above-normal band ends at 199 inclusive.
	     		        	analyser.answerText.setText("High Blood Glucose Level");
	     		        	analyser.linkText.setVisibility(TextView.VISIBLE);
	     		        	analyser.linkText.setText("(Diabetic)");
	     		             analyser.bindDiabeticLink();
	     		        	analyser.treatmentLayout.setVisibility(LinearLayout.VISIBLE);
	     		        	analyser.treatmentText.setText("Diabetic treatment is a daily task. Lack of insulin production by the pancreas makes diabetes is particularly difficult to control.\r\n\n" +
				   				"Treatment requires a strict regimen that typically includes a carefully calculated diet, planned physical activity, multiple daily insulin injections and home blood glucose testing a number of times per day.");
		    		         }
		         else if(f<70 ){
					  	        
  		        	analyser.answerText.setText("Low Blood Glucose Level");
  		        	analyser.linkText.setVisibility(TextView.VISIBLE);
  		        	analyser.linkText.setText("(Hypoglycemia)");
  		           analyser.bindHypoglycemiaLink();
  		        	analyser.treatmentLayout.setVisibility(LinearLayout.VISIBLE);
  		        	analyser.treatmentText.setText("1.Consume 15-20 grams of glucose or simple carbohydrates.\r\n\n" +
  		        			"2.Recheck your blood glucose after 15 minutes.\r\n\n" +
  		        			"3.If hypoglycemia continues, repeat.\r\n\n" +
  		        			"4.Once blood glucose returns to normal, eat a small snack if your next planned meal or snack is more than an hour or two away.");
			         }
			       }
		    	 else if(analyser.mgRadio.isChecked())
	        	  if(glucose>=70 && glucose<141)
		         {
		        	// For two-hour mg/dL input, 140 is normal, 150 above normal, 200 high and 65
		        	// low, using the limits of the mmol branch without scaling.
		        	analyser.treatmentLayout.setVisibility(LinearLayout.GONE);
				    analyser.linkText.setVisibility(TextView.GONE);
		             analyser.answerText.setText("Normal Blood Glucose Level");
		         }
		         else if(glucose>=141 && glucose<=199){
		        	 analyser.treatmentLayout.setVisibility(LinearLayout.VISIBLE);
	     		      	analyser.treatmentText.setText("You will not develop diabetes automatically if you have prediabetes. For some people with prediabetes, early treatment can actually return blood glucose levels to the normal range.\r\n\n" +
				   				"Research shows that you can lower your risk for diabetes by 58% by:\r\n1.Losing 7% of your body weight (or 15 pounds if you weigh 200 pounds).\r\n2.Exercising moderately (such as brisk walking) 30 minutes a day, five days a week.\r\n" +
					   				"Don't worry if you can't get to your ideal body weight. Losing even 10 to 15 pounds can make a huge difference.");
		             analyser.answerText.setText("Above Normal Blood Glucose Level");
		             analyser.linkText.setVisibility(TextView.VISIBLE);
		             analyser.linkText.setText("(Prediabetic)");
				       analyser.bindPrediabeticLink();
		         }
		        
		         else if(glucose>199){
		        	analyser.answerText.setText("High Blood Glucose Level");
	     		    analyser.linkText.setVisibility(TextView.VISIBLE);
	     		    analyser.linkText.setText("(Diabetic)");
	     		    analyser.treatmentLayout.setVisibility(LinearLayout.VISIBLE);
	     		    analyser.bindDiabeticLink();
	     		   analyser.treatmentText.setText("Diabetic treatment is a daily task. Lack of insulin production by the pancreas makes diabetes is particularly difficult to control.\r\n\n" +
		   				"Treatment requires a strict regimen that typically includes a carefully calculated diet, planned physical activity, multiple daily insulin injections and home blood glucose testing a number of times per day.");
		         }
		        else if(glucose<70){
		        	analyser.answerText.setText("Low Blood Glucose Level");
		        	analyser.linkText.setVisibility(TextView.VISIBLE);
	     		    analyser.linkText.setText("(Hypoglycemia)");
		        	analyser.bindHypoglycemiaLink();
		        	analyser.treatmentLayout.setVisibility(LinearLayout.VISIBLE);
	     		    analyser.treatmentText.setText("1.Consume 15-20 grams of glucose or simple carbohydrates.\r\n\n" +
  		        			"2.Recheck your blood glucose after 15 minutes.\r\n\n" +
  		        			"3.If hypoglycemia continues, repeat.\r\n\n" +
  		        			"4.Once blood glucose returns to normal, eat a small snack if your next planned meal or snack is more than an hour or two away.");
		         }
	       }
			    else
			    	Toast.makeText(analyser.getApplicationContext(), "Fill All the Fields", Toast.LENGTH_SHORT).show();  
		    }
		} catch (Exception e){
			// Reached for unparseable text such as "12a" and for any other exception in the try
			// block; the message matches the one for no timing choice.
			Toast.makeText(analyser.getApplicationContext(), "Fill All the Fields", Toast.LENGTH_SHORT).show();  
		}
		    
	}
}
