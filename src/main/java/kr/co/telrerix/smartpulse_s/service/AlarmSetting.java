package kr.co.telrerix.smartpulse_s.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Calendar;

import kr.co.telrerix.smartpulse_s.model.Preferences;

public class AlarmSetting {
	public static void set(Context context) {
		AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		// All three methods use request code 6776 with FLAG_CANCEL_CURRENT. Each call therefore
		// cancels the previous pending intent, including one AlarmManager is holding. This happens
		// even when the alarm preference is off, so only the latest scheduled alarm can fire.
		PendingIntent serviceIntent = PendingIntent.getBroadcast(context, 6776, new Intent(context, AlarmReceived.class), PendingIntent.FLAG_CANCEL_CURRENT);
		
		//알림 설정 되어 있을 때
		if(Preferences.getAlarm(context)) {	

			// Same clock time one day ahead. Calendar rolls the month and year, so Jan 31 becomes
			// Feb 1. The logged month is zero-based.
			Calendar c = Calendar.getInstance();
			c.add(Calendar.DATE, 1);

			Log.d("데이트 일 : ", String.valueOf(c.get(Calendar.DATE)));
			Log.d("데이트 월 : ", String.valueOf(c.get(Calendar.MONTH)));

			if(am != null){
				//1일 후 같은 시각에 알림 등록
				if(am != null) {
					am.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), serviceIntent);
				}
			}else{
				//알림 해제 작업 
				if(am != null){
					am.cancel(serviceIntent);
					serviceIntent.cancel();
				}
			}
		}	
	}

	public static void set_(Context context) {
		AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		PendingIntent serviceIntent = PendingIntent.getBroadcast(context, 6776, new Intent(context, AlarmReceived.class), PendingIntent.FLAG_CANCEL_CURRENT);

		//알림 설정 되어 있을 때
		if(Preferences.getAlarm(context)) {
			Calendar c = Calendar.getInstance();
			c.add(Calendar.DATE, 1);

			Log.d("데이트 일1 : ", String.valueOf(c.get(Calendar.DATE)));
			Log.d("데이트 월2: ", String.valueOf(c.get(Calendar.MONTH)));

			if(am != null) {
				//1일 후 같은 시각에 알림 등록
				if(am != null) {
					am.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), serviceIntent);
				}
			}else{
				//알림 해제 작업
				if(am != null){
					am.cancel(serviceIntent);
					serviceIntent.cancel();
				}
			}
		}
	}

	public static void setAfterDays(Context context, int days) {
		AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		PendingIntent serviceIntent = PendingIntent.getBroadcast(context, 6776, new Intent(context, AlarmReceived.class), PendingIntent.FLAG_CANCEL_CURRENT);

		//알림 설정 되어 있을 때
		if(Preferences.getAlarm(context)) {
			Calendar c = Calendar.getInstance();
			// 0 days or less gives a time now or in the past, which AlarmManager delivers right
			// away.
			c.add(Calendar.DATE, days);
			Log.d("데이트 일3:", String.valueOf(c.get(Calendar.DATE)));
			Log.d("데이트 월3: ", String.valueOf(c.get(Calendar.MONTH)));

			if(am != null) {
				//days일 후 같은 시각에 알림 등록
				if(am != null) {
					am.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), serviceIntent);
				}
			}else{
				//알림 해제 작업
				if(am != null){
					am.cancel(serviceIntent);
					serviceIntent.cancel();
				}
			}
		}
	}
}
