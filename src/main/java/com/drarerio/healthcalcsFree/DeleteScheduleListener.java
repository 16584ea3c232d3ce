/*
 * Click handler for one schedule row: deletes that schedule's database row by its s_id, then
 * removes the item from the adapter's list and refreshes the view.
 */
package com.drarerio.healthcalcsFree;

import android.util.Log;
import android.view.View;

// Trash icon: delete a schedule entry
class DeleteScheduleListener implements View.OnClickListener {
    final ScheduleAdapter adapter;
    /**
     * Index captured when the row view was built; it selects both the database id and the list
     * entry.
     */
    private final int position;

    DeleteScheduleListener(ScheduleAdapter scheduleAdapter, int position) {
        adapter = scheduleAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        int scheduleId = ((Medicine) adapter.items.get(position)).getScheduleId();

        StringBuilder sql = new StringBuilder();
        sql.append("DELETE FROM schedule WHERE \"s_id\"=").append(scheduleId);

        Log.e("d", sql.toString());

        adapter.database.execute(sql.toString());

        adapter.items.remove(position);
        adapter.notifyDataSetChanged();

    }
}
