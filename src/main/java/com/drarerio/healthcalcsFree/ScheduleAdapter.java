/*
 * List adapter that turns each Medicine in items into a row showing its time in 12-hour form, the
 * dose with its unit and meal timing, and a delete icon. getView splits the stored "HH:mm" time
 * and passes it to showTime, which writes into the timeText field, so timeText must already point
 * at the current row's view. Every row takes its unit from the static Schedule_list.medicineType,
 * so all rows share one unit. Deletion goes through DeleteScheduleListener, which uses database
 * and items from here.
 */
package com.drarerio.healthcalcsFree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

// Adapter showing the schedule rows of a medicine
public class ScheduleAdapter extends ArrayAdapter {
    /**
     * Holds a view of the most recently built row; it is reassigned on every getView call.
     */
    ImageView deleteButton;
    MedicineDatabase database;
    List items;
    private final Context context;
    TextView timeText;
    /**
     * Scratch value for the afternoon conversion in showTime.
     */
    private int hour;
    private int noonHour = 12;

    /**
     * Adds a leading zero below 10, e.g. 5 gives "05" and 12 gives "12".
     */
    private static String padTwo(int value) {
        return value >= 10 ? String.valueOf(value) : "0" + String.valueOf(value);
    }

    @SuppressWarnings("unchecked")
    public ScheduleAdapter(Context context, int resource, List medicineItems) {
        super(context, R.layout.row_layout, medicineItems);
        this.context = context;
        items = medicineItems;
        database = new MedicineDatabase(context);
    }

    /**
     * Returns null for an unrecognized type, which then shows as "null" in the dose text.
     */
    public String unitFor(String medicineType) {
        String unit = null;
        if (medicineType.equalsIgnoreCase("tablet")) {
            unit = "Tablet";
        } else if (medicineType.equalsIgnoreCase("capsule")) {
            unit = "Capsule";
        } else if (medicineType.equalsIgnoreCase("syrup")) {
            unit = "Spoon";
        } else if (medicineType.equalsIgnoreCase("drops")) {
            unit = "Drops";
        } else if (medicineType.equalsIgnoreCase("injection")) {
            unit = "cc";
        } else if (medicineType.equalsIgnoreCase("cream")) {
            unit = "gm";
        } else if (medicineType.equalsIgnoreCase("inhaler")) {
            unit = "time";
        }
        return unit;
    }

    /**
     * Converts 24-hour to 12-hour text, e.g. 15:05 -> "03:05 pm", 12:30 -> "12:30 pm", 0:10 ->
     * "12:10 am".
     */
    public void showTime(int hour, int minute) {

        if (hour < 12) {
            timeText.setText(new StringBuilder().append(padTwo(hour == 0 ? noonHour : hour)).append(":").append(padTwo(minute)).append(" am"));

        } else if (hour > 12) {

            this.hour = hour - noonHour;
            timeText.setText(new StringBuilder().append(padTwo(this.hour)).append(":").append(padTwo(minute)).append(" pm"));

        } else if (hour == 12) {
            timeText.setText(new StringBuilder().append(padTwo(hour)).append(":").append(padTwo(minute)).append(" pm"));
        }

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call; convertView is never reused.
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rowView = inflater.inflate(R.layout.row_layout, parent, false);

        timeText = (TextView) rowView.findViewById(R.id.checkedTextView2);
        TextView doseText = (TextView) rowView.findViewById(R.id.TextView2);
        deleteButton = (ImageView) rowView.findViewById(R.id.delete);


        String time = ((Medicine) items.get(position)).getTime();

        // Expects the "HH:mm" text stored in the schedule's time column, e.g. "15:05" gives hour
        // 15 and minute 5; text without a colon throws ArrayIndexOutOfBoundsException at
        // timeParts[1].
        String[] timeParts = time.split(":");

        String hourStr = timeParts[0];
        String minuteStr = timeParts[1];

        int alarmHour = Integer.parseInt(hourStr);
        int alarmMinute = Integer.parseInt(minuteStr);

        showTime(alarmHour, alarmMinute);

        int quantity = ((Medicine) items.get(position)).getQuantity();

        String type = Schedule_list.medicineType;

        String unit = unitFor(type);

        String mealFlag = ((Medicine) items.get(position)).getAfterMeal();

        String mealText = null;

        if (mealFlag.equalsIgnoreCase("true")) {
            mealText = "After meal";
        } else if (mealFlag.equalsIgnoreCase("false")) {
            mealText = "Before meal";
        }

        // For example, quantity 2, type "tablet" and flag "true" give "2-Tablet After meal".
        doseText.setText(quantity + "-" + unit + " " + mealText);

        // The listener keeps this row's position for both the database delete and the list
        // removal.
        deleteButton.setOnClickListener(new DeleteScheduleListener(this, position));

        return rowView;
    }
}
