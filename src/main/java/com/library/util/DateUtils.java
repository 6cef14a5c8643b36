/*
 * Static helpers that parse, format and shift dates with SimpleDateFormat and Calendar, and turn
 * timestamps into short relative labels such as minutes ago, today or yesterday. Each method
 * builds its own formatter, so no formatter state is shared between calls. Parse failures are
 * mostly swallowed: getDate falls back to the current time, getDateLong to 0, and the string
 * helpers to an empty or fixed label, while getLastMonth throws instead. formatTime2String hands
 * older timestamps to formatDateTime for the day-based label.
 */
package com.library.util;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class DateUtils {

    /**
     * Returns the current time instead of failing when str does not match format.
     */
    public static Date getDate(String format, String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            return simpleDateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    public static long getDateLong(String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            // Formats now with the pattern and parses it back, which drops every field the pattern
            // lacks; with yyyy-MM-dd the result is midnight of today in milliseconds.
            return simpleDateFormat.parse(getDateString(format)).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long getDateLong(String format, String dateStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            return simpleDateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getDateString(String format) {
        return getDateString(format, System.currentTimeMillis());
    }

    public static String getDateString(String format, long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(time);
    }

    /**
     * 获取月份天数
     *
     * @param month yyyy-MM
     */
    public static int getDaysOfMonth(String month) {
        // A month string that fails to parse falls back to the current month through getDate.
        Date date = getDate("yyyy-MM", month);
        Calendar aCalendar = Calendar.getInstance();
        aCalendar.setTime(date);
        // getActualMaximum gives the real last day, so a February in a leap year yields 29.
        return aCalendar.getActualMaximum(Calendar.DATE);
    }

    /**
     * 返回日期是星期几, 0->周日，1->周一，...6->周六
     */
    public static int getWeekOfIntent(String format, String time) {
        Date date = getDate(format, time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives 0 to 6; for
        // example, Wednesday gives 4 - 1 = 3.
        int index = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return index < 0 ? 0 : index;
    }

    /**
     * 返回日期是星期几
     */
    public static String getWeekOfDate(String format, String time) {
        Date date = getDate(format, time);
        return getWeekOfDate(date);
    }

    public static String getWeekOfDate(Date date) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int index = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return weekDays[index < 0 ? 0 : index];
    }

    /**
     * 在给定日期基础上 增加或减少 年月日
     */
    public static String getLastMonth(String format, String dateStr, int addYear, int addMonth, int addDat)
            throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date nowDate = sdf.parse(dateStr);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);
        // Years, months and days are added in this order, and each add clamps the day to the
        // resulting month. Adding one month to the 31st therefore lands on the shorter month's
        // last day.
        calendar.add(Calendar.YEAR, addYear);//增加或者减少几年
        calendar.add(Calendar.MONTH, addMonth);//增加或者减少几个月
        calendar.add(Calendar.DAY_OF_MONTH, addDat);//增加或者减少几天
        return sdf.format(calendar.getTime());
    }

    /**
     * 输出指定日期开始30天的日期
     * <p>
     * dateStr日期格式2018-06-01
     */
    public static List<String> getListDate(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        List<String> dateList = new ArrayList<>();
        try {
            long oneDay = 1000 * 60 * 60 * 24;
            // A null dateStr starts from the current moment; a bad string is caught below and
            // leaves the list empty.
            long startTime = dateStr == null ? System.currentTimeMillis() : sdf.parse(dateStr).getTime();
            for (int i = 0; i < 30; i++) {
                // Steps by a fixed 86,400,000 ms per day, so i = 29 gives the 30th entry, 29 days
                // after the start.
                long tmpTime = oneDay * i + startTime;
                dateList.add(sdf.format(tmpTime));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateList;
    }

    /**
     * 获取今天 以前days天
     *
     * @param format 格式
     * @param days   天数
     */
    public static List<String> getDays(String format, int days) {
        List<String> beforeOf7days = new ArrayList<>();
        // Counts down so the list runs oldest first and ends with today. days = 3 gives two days
        // ago, yesterday and today, and days <= 0 gives an empty list.
        for (int i = days - 1; i >= 0; i--) {
            beforeOf7days.add(DateUtils.getPastDate(format, i));
        }
        return beforeOf7days;
    }

    /**
     * 根据过去天数，获取日期
     *
     * @param format 格式
     * @param past   过去天数
     */
    public static String getPastDate(String format, int past) {
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient, so a day-of-year below 1 rolls back into the previous year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - past);
        Date today = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(today);
    }

    /**
     * 将2013-09-18T00:00:00.000+0800格式的时间 转换成2013-09-18 00:00:00形式
     *
     * @param standardTime 标准时间
     */
    @Nullable
    public static String subStandardTime(String standardTime) {
        // Cuts at the first dot and swaps T for a space; returns null when there is no dot or the
        // dot is the first character.
        int index = standardTime.indexOf(".");
        if (index > 0) {
            return standardTime.substring(0, index).replace("T", " ");
        }
        return null;
    }

    /**
     * 将时间转换成xx分钟前等
     *
     * @param tapTime 时间戳 s
     */
    public static String formatTime2String(long tapTime) {
        return formatTime2String(tapTime, false);
    }

    /**
     * 将时间转换成xx分钟前等
     *
     * @param tapTime       时间戳 s
     * @param isToTimeReult 较早的日期是否返回完整的年月日
     */
    public static String formatTime2String(long tapTime, boolean isToTimeReult) {
        String curTime = "";

        // tapTime is in seconds, so now is converted to seconds too; a future tapTime gives a
        // negative difference and lands in the first band.
        long time = System.currentTimeMillis() / 1000 - tapTime;

        // Fixed bands: 700 s ago, for example, is at least 600 and under 1200, so the 10-minute
        // label is returned.
        if (time < 5 * 60) {
            curTime = "刚刚";
        } else if (time >= 5 * 60 && time < 10 * 60) {
            curTime = "5分钟前";
        } else if (time >= 10 * 60 && time < 20 * 60) {
            curTime = "10分钟前";
        } else if (time >= 20 * 60 && time < 30 * 60) {
            curTime = "20分钟前";
        } else if (time >= 30 * 60 && time < 45 * 60) {
            curTime = "半小时前";
        } else if (time >= 45 * 60) {
            // From 45 minutes on, the timestamp is rendered in the pattern formatDateTime expects
            // and labelled by calendar day.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String d = sdf.format(new Date(tapTime * 1000));
            curTime = formatDateTime(d, isToTimeReult);
        }
        return curTime;
    }

    public static String formatDate2String(String dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (dateTime == null) {
            return "未知";
        }
        try {
            long timesamp = (sdf.parse(dateTime).getTime() / 1000);
            long time = System.currentTimeMillis() / 1000 - timesamp;
            // More than a whole day gives whole days, so 90,000 s gives 1; otherwise it gives
            // whole hours, so 7,200 s gives 2.
            long i = time - 24 * 60 * 60;
            if (i > 0) {
                return time / (24 * 60 * 60) + "天前";
            }
            return time / (60 * 60) + "小时前";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "未知";
    }


    /**
     * 将时间转换成今天、昨天或日期等
     *
     * @param strDate date
     */
    public static String formatDateTime(String strDate, boolean isToTimeReult) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (strDate == null) {
            return "";
        }

        Date myDate = null;
        try {
            myDate = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        Calendar calendar_today = Calendar.getInstance();
        Calendar calendar_today_begin = Calendar.getInstance();
        calendar_today_begin.set(Calendar.YEAR, calendar_today.get(Calendar.YEAR));
        calendar_today_begin.set(Calendar.MONTH, calendar_today.get(Calendar.MONTH));
        calendar_today_begin.set(Calendar.DATE, calendar_today.get(Calendar.DATE));
        calendar_today_begin.set(Calendar.HOUR_OF_DAY, 0);
        calendar_today_begin.set(Calendar.MINUTE, 0);
        calendar_today_begin.set(Calendar.SECOND, 0);

        Calendar calendar_yesterday_begin = Calendar.getInstance();
        calendar_yesterday_begin.set(Calendar.YEAR, calendar_today.get(Calendar.YEAR));
        calendar_yesterday_begin.set(Calendar.MONTH, calendar_today.get(Calendar.MONTH));
        // Calendar is lenient, so on the first of a month DATE - 1 rolls back to the last day of
        // the previous month.
        calendar_yesterday_begin.set(Calendar.DATE, calendar_today.get(Calendar.DATE) - 1);
        calendar_yesterday_begin.set(Calendar.HOUR_OF_DAY, 0);
        calendar_yesterday_begin.set(Calendar.MINUTE, 0);
        calendar_yesterday_begin.set(Calendar.SECOND, 0);

        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(myDate);
        if (currentCalendar.after(calendar_today_begin)) {
            // strDate must contain a space, because the time part after it is reused as the
            // label's tail.
            return "今天 " + strDate.split(" ")[1];
        } else if (currentCalendar.before(calendar_today_begin) && currentCalendar.after(calendar_yesterday_begin)) {
            return "昨天 " + strDate.split(" ")[1];
        } else {
            if (isToTimeReult) {
                return strDate.substring(0, strDate.indexOf(" "));
            }
            // Otherwise the text between the first dash and the space is returned, turning
            // yyyy-MM-dd HH:mm:ss into MM-dd.
            int start = strDate.indexOf("-") + 1;
            int end = strDate.indexOf(" ");
            return strDate.substring(start, end);
        }
    }
}
