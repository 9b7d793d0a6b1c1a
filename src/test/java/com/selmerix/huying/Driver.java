package com.selmerix.huying;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.selmerix.huying.api.Client;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;

/**
 * Drives the app under Robolectric as a user would, for the start and the tests: it keeps the
 * activity stack (Robolectric only records started activities), taps, types, goes back, waits
 * for the stub server's answers and describes the screen.
 */
public class Driver {
	public final StubServer server;
	private final List<ActivityController<? extends Activity>> stack = new ArrayList<ActivityController<? extends Activity>>();
	private final List<Integer> requestCodes = new ArrayList<Integer>();
	private int toasts;
	/** The last request to another app (a picture picker, the camera) and who asked. */
	private ShadowActivity.IntentForResult outside;
	private Activity outsideFor;
	private Dialog lastDialog;
	private Media media;
	/** The app's requests under way: from the moment it sends one until its answer is on the main looper. */
	private static final AtomicInteger requests = new AtomicInteger();
	/**
	 * Runs the app's requests one at a time, counting them: its HTTP client gives them all one context, in
	 * which two at once can take each other's connection ("Connection has been shut down").
	 */
	private static final ThreadPoolExecutor http = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS,
			new LinkedBlockingQueue<Runnable>()) {
		@Override
		public void execute(Runnable request) {
			requests.incrementAndGet();
			super.execute(() -> {
				try {
					request.run();
				} finally {
					requests.decrementAndGet();
				}
			});
		}
	};

	public Driver() {
		try {
			server = StubServer.ensureStarted();
			RealTabs.install(RuntimeEnvironment.getApplication());
			// the device has its SD card in, and a media store that scans files the camera is to write
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			media = Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
			// settle waits for a request still on its way to the server too (a pause such as a garbage
			// collection doesn't end the wait before the answer)
			Field client = Client.class.getDeclaredField("httpClient");
			client.setAccessible(true);
			((AsyncHttpClient) client.get(null)).setThreadPool(http);
			// every sound the app plays (R.raw) lasts a second, so MediaPlayer.create has one to give
			ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
			// a crash in an app thread is printed: ACRA's reporter, whose HTTP sender can't load here, would
			// report its own crash, again and again, in ever more threads
			Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
				System.out.println("(crash in " + t.getName() + ")");
				e.printStackTrace(System.out);
			});
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** The app's HTTP client: a request interceptor added to it sees (or fails) each request as it leaves. */
	public static DefaultHttpClient http() throws Exception {
		Field client = Client.class.getDeclaredField("httpClient");
		client.setAccessible(true);
		return (DefaultHttpClient) ((AsyncHttpClient) client.get(null)).getHttpClient();
	}

	/**
	 * The device's media store, as far as the camera and the gallery need: a scanned file keeps its file
	 * URI; a picked file gets a content URI, whose query gives its path as _data and which opens it.
	 */
	public static class Media extends ContentProvider {
		private final List<File> picked = new ArrayList<File>();

		Uri add(File file) {
			picked.add(file.getAbsoluteFile());
			return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(picked.size()));
		}

		private File file(Uri uri) throws FileNotFoundException {
			try {
				return picked.get(Integer.parseInt(uri.getLastPathSegment()) - 1);
			} catch (RuntimeException e) {
				throw new FileNotFoundException(uri.toString());
			}
		}

		@Override
		public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
			return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
		}

		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return out;
		}

		public boolean onCreate() {
			return true;
		}

		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			String[] columns = projection != null ? projection : new String[] { MediaStore.MediaColumns.DATA };
			Object[] row = new Object[columns.length];
			try {
				for (int i = 0; i < columns.length; i++) {
					row[i] = MediaStore.MediaColumns.DATA.equals(columns[i]) ? file(uri).getPath() : null;
				}
			} catch (FileNotFoundException e) {
				return null;
			}
			MatrixCursor c = new MatrixCursor(columns);
			c.addRow(row);
			return c;
		}

		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** Starts the launcher activity of the manifest, as the home screen does. */
	public Activity launch() {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setClass(RuntimeEnvironment.getApplication(), LoadingActivity.class);
		push(intent, -1);
		settle();
		return current();
	}

	/** Ends every activity and starts the launcher again: the app's next run. */
	public Activity restart() {
		while (!stack.isEmpty()) {
			ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
			requestCodes.remove(requestCodes.size() - 1);
			c.pause().stop().destroy();
		}
		return launch();
	}

	public Activity current() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	/** The activity whose views show: a tab's own activity inside a TabActivity. */
	public Activity shown() {
		Activity a = current();
		if (a instanceof TabActivity) {
			Activity child = ((TabActivity) a).getLocalActivityManager().getCurrentActivity();
			if (child != null) {
				return child;
			}
		}
		return a;
	}

	private void push(Intent intent, int requestCode) {
		Class<? extends Activity> cls;
		try {
			cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
		if (!stack.isEmpty()) {
			stack.get(stack.size() - 1).pause().stop();
		}
		stack.add(Robolectric.buildActivity(cls, intent).setup());
		requestCodes.add(requestCode);
	}

	/**
	 * Runs the main looper until the app is quiet: started activities are created, finished ones
	 * destroyed (with their result handed back), and the server's answers delivered.
	 */
	public void settle() {
		ShadowLooper main = shadowOf(Looper.getMainLooper());
		long quietSince = System.currentTimeMillis();
		long deadline = quietSince + 15000;
		while (System.currentTimeMillis() < deadline) {
			main.idleFor(Duration.ofMillis(50));
			boolean moved = step();
			if (moved || !main.isIdle() || server.busy() || requests.get() > 0) {
				quietSince = System.currentTimeMillis();
			} else if (System.currentTimeMillis() - quietSince > 400) {
				return;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	/** Lets time pass for the app (timers, delayed posts). */
	public void waitFor(Duration d) {
		shadowOf(Looper.getMainLooper()).idleFor(d);
		settle();
	}

	private boolean step() {
		boolean moved = false;
		Activity top = current();
		if (top != null) {
			ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
			if (next != null) {
				if (next.intent.getComponent() == null) {
					System.out.println("(leaves the app: " + next.intent + ")");
					outside = next;
					outsideFor = top;
				} else {
					push(next.intent, next.requestCode);
				}
				moved = true;
			}
		}
		for (int i = stack.size() - 1; i >= 0; i--) {
			Activity a = stack.get(i).get();
			Activity tab = a instanceof TabActivity ? ((TabActivity) a).getLocalActivityManager().getCurrentActivity() : null;
			if (tab != null && tab.isFinishing() && !a.isFinishing()) {
				// a tab's activity that finishes finishes its TabActivity, as Activity.finish does (Robolectric's doesn't)
				a.finishFromChild(tab);
			}
			if (a.isFinishing()) {
				ActivityController<? extends Activity> done = stack.remove(i);
				int code = requestCodes.remove(i);
				boolean wasTop = i == stack.size();
				done.pause().stop().destroy();
				if (wasTop && !stack.isEmpty()) {
					Activity back = current();
					if (code >= 0) {
						shadowOf(back).receiveResult(done.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
					}
					stack.get(stack.size() - 1).restart().start().resume();
				}
				moved = true;
			}
		}
		return moved;
	}

	/** The views the user sees now: a showing dialog's, or the activity's window. */
	public View root() {
		Dialog d = ShadowDialog.getLatestDialog();
		if (d != null && d.isShowing()) {
			return d.getWindow().getDecorView();
		}
		return current().getWindow().getDecorView();
	}

	public View find(String idOrText) {
		View root = root();
		int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idOrText, "id", "com.selmerix.huying");
		if (id == 0) {
			id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idOrText, "id", "android");
		}
		List<View> found = new ArrayList<View>();
		collect(root, id, idOrText, found);
		for (View v : found) {
			if (v.isShown()) {
				return v;
			}
		}
		return found.isEmpty() ? null : found.get(0);
	}

	private static void collect(View v, int id, String text, List<View> out) {
		if ((id != 0 && v.getId() == id) || (v instanceof TextView && !(v instanceof EditText) && text.equals(String.valueOf(((TextView) v).getText())))) {
			out.add(v);
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				collect(g.getChildAt(i), id, text, out);
			}
		}
	}

	/** A view that shows, found by its id name or its text (a list scrolled to it): the user reaches no other. */
	private View need(String idOrText) {
		View v = find(idOrText);
		if ((v == null || !v.isShown()) && scrollTo(root(), idOrText)) {
			v = find(idOrText);
		}
		if (v == null || !v.isShown()) {
			throw new IllegalArgumentException("no shown view " + idOrText + " on " + shown().getClass().getSimpleName());
		}
		return v;
	}

	/** Scrolls a list to the row that holds the text, as a user would before tapping it. */
	private boolean scrollTo(View v, String text) {
		if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
			AdapterView<?> list = (AdapterView<?>) v;
			for (int pos = 0; pos < list.getCount(); pos++) {
				List<View> hits = new ArrayList<View>();
				collect(list.getAdapter().getView(pos, null, (ViewGroup) list), 0, text, hits);
				if (!hits.isEmpty()) {
					list.setSelection(pos);
					settle();
					return true;
				}
			}
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				if (scrollTo(((ViewGroup) v).getChildAt(i), text)) {
					return true;
				}
			}
		}
		return false;
	}

	/** Taps a view, found by its id name or its text; a list row without its own listener is tapped through its list. */
	public void tap(String idOrText) {
		View v = need(idOrText);
		View row = v;
		while (row.getParent() instanceof View && !(row.getParent() instanceof AdapterView) && !row.isClickable()) {
			row = (View) row.getParent();
		}
		if (row.getParent() instanceof AdapterView && !row.isClickable()) {
			AdapterView<?> list = (AdapterView<?>) row.getParent();
			int pos = list.getPositionForView(row);
			list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
		} else {
			row.performClick();
		}
		settle();
	}

	/** Presses a view, found by its id name or its text, long: the view or its first ancestor that takes a long press. */
	public void hold(String idOrText) {
		View v = need(idOrText);
		while (!v.isLongClickable() && v.getParent() instanceof View) {
			v = (View) v.getParent();
		}
		v.performLongClick();
		settle();
	}

	/** Holds a view, found as for tap, pressed for that long with the finger still, then lifts it: e.g. hold to speak. */
	public void press(String idOrText, Duration d) {
		View v = need(idOrText);
		float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
		long t = android.os.SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// that long on the device's clock and on the wall's, which the chat's recorder reads
		shadowOf(Looper.getMainLooper()).idleFor(d);
		try {
			Thread.sleep(d.toMillis());
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		settle();
	}

	/** Drags a view by dy pixels (up: negative) with the finger down in its middle, e.g. a wheel. */
	public void drag(String idOrText, int dy) {
		View v = need(idOrText);
		float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
		long t = android.os.SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + dy, 0));
		settle();
	}

	/**
	 * The other app the app last went to (a picture picker, the camera) answers with this file; a camera
	 * writes it where the app asked (MediaStore.EXTRA_OUTPUT), a gallery gives its content address.
	 */
	public void pick(File file) {
		if (outside == null) {
			throw new IllegalStateException("the app asked no other app for a file");
		}
		Uri out = outside.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		if (out != null) {
			try {
				Files.copy(file.toPath(), new File(out.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		// a camera's file is where the app asked; a gallery answers with its media store's content address
		Uri answer = out != null ? Uri.fromFile(file) : media.add(file);
		shadowOf(outsideFor).receiveResult(outside.intent, Activity.RESULT_OK, new Intent().setData(answer));
		outside = null;
		settle();
	}

	public void type(String id, String text) {
		((EditText) need(id)).setText(text);
		settle();
	}

	/**
	 * The back key, down and up, through the key dispatch of a showing dialog, else of the activity's
	 * window, which hands it to the shown activity (a tab's, inside a TabActivity).
	 */
	public void back() {
		Dialog d = ShadowDialog.getLatestDialog();
		Window.Callback target = d != null && d.isShowing() ? d : current();
		target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		settle();
	}

	/** The text of a view found by id name or text. */
	public String text(String idOrText) {
		return String.valueOf(((TextView) need(idOrText)).getText());
	}

	public String latestToast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** What shows now: the activity, the texts with their id names, a new toast, a dialog. */
	public String screen() {
		StringBuilder sb = new StringBuilder();
		Activity a = current();
		if (a == null) {
			return "== (no activity: the app has closed; restart starts it again)\n";
		}
		sb.append("== ").append(a.getClass().getSimpleName());
		if (shown() != a) {
			sb.append(" / tab ").append(shown().getClass().getSimpleName());
		}
		sb.append('\n');
		Dialog d = ShadowDialog.getLatestDialog();
		if (d != null && d.isShowing()) {
			sb.append("dialog:\n");
		}
		describe(root(), sb, "  ");
		if (ShadowToast.shownToastCount() != toasts) {
			toasts = ShadowToast.shownToastCount();
			sb.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
		}
		return sb.toString();
	}

	private static void describe(View v, StringBuilder sb, String indent) {
		if (!v.isShown()) {
			return;
		}
		String name = "";
		if (v.getId() > 0) {
			try {
				name = "[" + v.getResources().getResourceEntryName(v.getId()) + "] ";
			} catch (Exception e) {
				name = "";
			}
		}
		if (v instanceof TextView) {
			TextView t = (TextView) v;
			String text = String.valueOf(t.getText());
			if (v instanceof EditText) {
				sb.append(indent).append(name).append("edit \"").append(text).append("\" (").append(t.getHint()).append(")\n");
			} else if (text.length() > 0 || name.length() > 0) {
				sb.append(indent).append(name).append(v.isClickable() ? "button " : "").append('"').append(text).append("\"\n");
			}
		} else if (v instanceof ImageView && name.length() > 0) {
			sb.append(indent).append(name).append(v.isClickable() ? "image button\n" : "image\n");
		} else if (v instanceof AdapterView) {
			sb.append(indent).append(name).append("list of ").append(((AdapterView<?>) v).getCount()).append(":\n");
		} else if (v.isClickable() && name.length() > 0) {
			sb.append(indent).append(name).append("tappable\n");
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				describe(g.getChildAt(i), sb, v instanceof AdapterView ? indent + "  | " : indent);
			}
		}
	}

	/** Draws the screen into a PNG file. */
	public File png(File file) throws Exception {
		View root = root();
		int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		c.drawColor(Color.WHITE);
		root.draw(c);
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		b.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}
}
