package com.quadetro.age.schedule;

/**
 * A day of the week in a schedule; DAY stands for any day.
 */
public enum WeekDay
{
    DAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY;
}
