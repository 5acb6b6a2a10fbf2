/*
 * Each broadcast this receiver gets posts a high-importance notification carrying the app name and
 * a message string; tapping it opens IntroActivity.
 */
package kr.co.telrerix.smartpulse_s.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import kr.co.telrerix.smartpulse_s.IntroActivity;
import kr.co.telrerix.smartpulse_s.R;

public class AlarmReceived extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent i = new Intent(context, IntroActivity.class);
		// If IntroActivity is already in the task, activities above it are closed and it comes to
		// the front instead of a new copy stacking on top.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// FLAG_ONE_SHOT lets this PendingIntent be sent once, so the notification's tap opens the
		// activity only a single time.
		PendingIntent pi = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_ONE_SHOT);
		Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "").setSmallIcon(R.mipmap.ic_launcher)
				.setContentTitle(context.getString(R.string.app_name)).setContentText(context.getString(R.string.m_push)).setAutoCancel(true)
				.setSound(ringtoneUri).setContentIntent(pi);
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Notification channels exist only from Android O on; the check keeps older devices from
		// touching NotificationChannel.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel;
			channel = new NotificationChannel("", "", NotificationManager.IMPORTANCE_HIGH);
			notificationManager.createNotificationChannel(channel);
		}
		// The id is always 0, so each new alarm replaces the previous notification instead of
		// adding another.
		notificationManager.notify(0, notificationBuilder.build());
	}

}
