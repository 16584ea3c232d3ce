/*
 * Plain value holder for medicine, schedule and reminder data: each constructor fills its own
 * subset of fields and the getters return them as stored. There are no setters and setDays is
 * private, so the values are fixed once a Medicine is built.
 */
package com.drarerio.healthcalcsFree;

/**
 * One medicine row, one schedule row joined with its medicine's days, or one reminder entry,
 * depending on the constructor. Fields a constructor does not take stay null or 0.
 */
public class Medicine
{
	private String name, type, afterMeal, time;
	/**
	 * Days are kept as the text stored in the medicine table, 'true' or 'false', and are never
	 * parsed here.
	 */
	private String mon, tue, wed, thu, fri, sat, sun;
	/**
	 * id is the medicine id; scheduleId and alarmId are set only by the schedule-row constructor.
	 */
	private int id, scheduleId, quantity, alarmId;

	/**
	 * A medicine row: the days hold the text "true" or "false".
	 */
	public Medicine(String name, String type, String mon, String tue, String wed, String thu,
			String fri, String sat, String sun, int id)
	{
		this.name = name;
		this.type = type;
		setDays(mon, tue, wed, thu, fri, sat, sun);
		this.id = id;
	}

	/**
	 * A schedule row with the days of the medicine it belongs to.
	 */
	public Medicine(String afterMeal, String mon, String tue, String wed, String thu, String fri,
			String sat, String sun, String time, int id, int scheduleId, int quantity, int alarmId)
	{
		this.afterMeal = afterMeal;
		// This constructor leaves name and type null, so a schedule-row Medicine carries no
		// medicine name.
		setDays(mon, tue, wed, thu, fri, sat, sun);
		this.time = time;
		this.id = id;
		this.scheduleId = scheduleId;
		this.quantity = quantity;
		this.alarmId = alarmId;
	}

	/**
	 * A medicine due at a reminder time.
	 */
	public Medicine(String name, String type, String afterMeal, String time, int quantity)
	{
		// Days stay null here, so getMon and the other day getters return null for reminder
		// entries.
		this.name = name;
		this.type = type;
		this.afterMeal = afterMeal;
		this.time = time;
		this.quantity = quantity;
	}

	/**
	 * A medicine due at a reminder time, with its medicine id.
	 */
	public Medicine(String name, String type, String afterMeal, String time, int quantity, int id)
	{
		// Reuses the five-argument constructor and adds only id.
		this(name, type, afterMeal, time, quantity);
		this.id = id;
	}

	private void setDays(String mon, String tue, String wed, String thu, String fri, String sat,
			String sun)
	{
		this.mon = mon;
		this.tue = tue;
		this.wed = wed;
		this.thu = thu;
		this.fri = fri;
		this.sat = sat;
		this.sun = sun;
	}

	public String getName() { return name; }
	public String getType() { return type; }
	public String getAfterMeal() { return afterMeal; }
	public String getTime() { return time; }
	public String getMon() { return mon; }
	public String getTue() { return tue; }
	public String getWed() { return wed; }
	public String getThu() { return thu; }
	public String getFri() { return fri; }
	public String getSat() { return sat; }
	public String getSun() { return sun; }
	public int getId() { return id; }
	public int getScheduleId() { return scheduleId; }
	public int getQuantity() { return quantity; }
	public int getAlarmId() { return alarmId; }
}
