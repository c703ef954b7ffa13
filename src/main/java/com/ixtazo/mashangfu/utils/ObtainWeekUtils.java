/*
 * Works out week-based reference dates from the device clock. getWeeks turns Calendar's
 * Sunday-first weekday into a number where Monday is 1 and Sunday is 7. getWeekOne and
 * getThatWeekOne subtract an offset based on that number from today to reach the previous Sunday
 * or this week's Monday. getTitles lists 21 day labels counting back from that Sunday.
 */
package com.ixtazo.mashangfu.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ObtainWeekUtils {
	/**
	 * 返回从上周日起往前21天的日期标题(MM月dd日)
	 */
	public static List<String> getTitles(){
		List<String> titles = new ArrayList<String>();
		// Index 0 holds the 1-based month and index 1 the day of the previous Sunday, as built by
		// getWeekOne.
		List<Integer> time = ObtainWeekUtils.getWeekOne();
		int current_day = time.get(1);
		int current_month = time.get(0);

		Calendar calendar = Calendar.getInstance();

		for (int i = 0; i < 21; i++) {

			// Clearing before each pass means every label starts from the same seed day and
			// subtracts i afresh. With seed month 5, day 3, i = 0 gives 05月03日 and i = 3 rolls
			// back into the previous month as 04月30日.
			calendar.clear();
			calendar.set(Calendar.MONTH, current_month - 1);
			calendar.set(Calendar.DATE, current_day);
			calendar.add(Calendar.DAY_OF_MONTH, -i);

			int mMonth = (calendar.get(Calendar.MONTH) + 1);
			int mDay = calendar.get(Calendar.DAY_OF_MONTH);
			String months;
			// Month and day are zero-padded to two digits, so every label has the same width.
			if (mMonth < 10) {
				months = "0" + (mMonth);
			} else {
				months = "" + (mMonth);
			}
			String days;
			if (mDay < 10) {
				days = "0" + (mDay);
			} else {
				days = "" + (mDay);
			}

			String date = months + "月" + days + "日";
			titles.add(date);
		}
		return  titles;
	}
	/**
	 * 获取当前时间是星期几(周一为1，周日为7)
	 */
	public static  int  getWeeks( ){
		int week_two = 0;
		Calendar cal = Calendar.getInstance();

		// Calendar numbers Sunday as 1 through Saturday as 7; this shifts to Monday 1 through
		// Sunday 7. The 0 default is never returned, because all seven values are covered.
		switch (cal.get(Calendar.DAY_OF_WEEK)){
			case Calendar.SUNDAY:
				week_two =7;
				break;
			case Calendar.MONDAY:
				week_two =1;
				break;
			case Calendar.TUESDAY:
				week_two =2;
				break;
			case Calendar.WEDNESDAY:
				week_two =3;
				break;
			case Calendar.THURSDAY:
				week_two =4;
				break;
			case Calendar.FRIDAY:
				week_two =5;
				break;
			case Calendar.SATURDAY:
				week_two =6;
				break;
		}
		return  week_two;
	}

	/**
	 * 获取上周日的日期(月、日)
	 */
	public static List<Integer> getWeekOne(){
		int week_two = 0;
		List<Integer> titles = new ArrayList<Integer>();
		// The weekday number itself becomes the offset. Monday steps back 1 day and Sunday steps
		// back 7, so the result is always the Sunday before today.
		switch (ObtainWeekUtils.getWeeks()){
			/*周日*/
			case 7:
				week_two =7;
				break;
			/*周一*/
			case 1:
				week_two =1;
				break;
			/*周二*/
			case 2:
				week_two =2;
				break;
			/*周三*/
			case 3:
				week_two =3;
				break;
			/*周四*/
			case 4:
				week_two =4;
				break;
			/*周五*/
			case 5:
				week_two =5;
				break;
			/*周六*/
			case 6:
				week_two =6;
				break;
		}
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, -week_two);
		int day =cal.get(Calendar.DAY_OF_MONTH);
		int month = cal.get(Calendar.MONTH) + 1;
		titles.add(month);
		titles.add(day);
		return  titles;
	}

	/**
	 * 获取本周一的日期(两位的月、日)
	 */
	public static List<String> getThatWeekOne(){
		int week_two = 0;
		List<String> titles = new ArrayList<String>();
		// The offset is the weekday number minus one. On Monday nothing is subtracted and on
		// Sunday six days are, which gives this week's Monday.
		switch (ObtainWeekUtils.getWeeks()){
			/*周日*/
			case 7:
				week_two =6;
				break;
			/*周一*/
			case 1:
				week_two =0;
				break;
			/*周二*/
			case 2:
				week_two =1;
				break;
			/*周三*/
			case 3:
				week_two =2;
				break;
			/*周四*/
			case 4:
				week_two =3;
				break;
			/*周五*/
			case 5:
				week_two =4;
				break;
			/*周六*/
			case 6:
				week_two =5;
				break;
		}

		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, -week_two);
		int day =cal.get(Calendar.DAY_OF_MONTH);
		int month = cal.get(Calendar.MONTH) + 1;
		String months;
		String newday;
		if (month<10){
			months = "0"+month;
		}else {
			months = ""+month;
		}
		if (day<10){
			newday = "0"+day;
		}else {
			newday = ""+day;
		}

		
		titles.add(months);
		titles.add(newday);
		return  titles;
	}
}
