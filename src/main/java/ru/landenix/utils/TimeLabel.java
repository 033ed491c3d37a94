/*
 * Holds a time of day as hours and minutes, built from "H:M" text or from epoch milliseconds in
 * the default time zone, with the total seconds since midnight precomputed.
 */
package ru.landenix.utils;

import java.util.Calendar;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class TimeLabel {

    private final int hours;
    private final int minutes;
    private final int fullSeconds;

    public TimeLabel(String time) {
        // "07:30" gives 7, 30 and 27000 seconds; text after a second colon is ignored, and text
        // with no colon throws.
        String[] arr = time.split(":");
        this.hours = Integer.parseInt(arr[0]);
        this.minutes = Integer.parseInt(arr[1]);
        this.fullSeconds = (hours * 3600) + (minutes * 60);
    }

    public TimeLabel(long globalTimeInMills) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(globalTimeInMills);

        this.hours = calendar.get(Calendar.HOUR_OF_DAY);
        this.minutes = calendar.get(Calendar.MINUTE);

        this.fullSeconds = (hours * 3600) + (minutes * 60);
    }

    public int differenceInSeconds(TimeLabel timeLabel) {
        // The result wraps across midnight: this 01:00 (3600) minus other 23:00 (82800) gives
        // 86400 - 79200 = 7200.
        if (this.fullSeconds >= timeLabel.getFullSeconds()) {
            return this.fullSeconds - timeLabel.getFullSeconds();
        } else {
            int oneDay = 86400;
            return oneDay - (timeLabel.getFullSeconds() - this.fullSeconds);
        }
    }

}
