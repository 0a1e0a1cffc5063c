package com.me.host;

import static org.robolectric.Shadows.shadowOf;

import java.nio.file.Files;
import java.nio.file.Paths;

import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command (not a test: surefire's default includes skip it). Starts the game through
 * {@link Host} and plays a script from -Dscript="tap 400,240; wait 30" or -Dscript.file=path
 * (steps split by ';' or new lines, '#' starts a comment line): tap x,y | drag x1,y1 x2,y2 |
 * wait n | back | home | pause | resume | yes | no (buttons of the dialog on top) | restart (a new
 * start, files kept). Prints one line per step with {@link Host#state()} (images: those of the
 * last frame drawn) and the page opened since the last step; the app's log goes to standard output.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() throws Exception {
		String f = System.getProperty("script.file");
		String script = f != null ? new String(Files.readAllBytes(Paths.get(f)), "UTF-8") : System.getProperty("script", "");
		ShadowLog.stream = System.out;
		Host.start();
		System.out.println("start | " + line());
		for (String step : script.split("[;\n]")) {
			step = step.trim();
			if (step.isEmpty() || step.startsWith("#")) continue;
			String[] w = step.split("[\\s,]+");
			switch (w[0]) {
			case "tap": Host.tap(i(w[1]), i(w[2])); break;
			case "drag": Host.drag(i(w[1]), i(w[2]), i(w[3]), i(w[4]), 5); break;
			case "wait": Host.frame(i(w[1])); break;
			case "back": Host.back(); break;
			case "home": Host.home(); break;
			case "pause": Host.pause(); break;
			case "resume": Host.resume(); break;
			case "yes": click(DialogInterface.BUTTON_POSITIVE); break;
			case "no": click(DialogInterface.BUTTON_NEGATIVE); break;
			case "restart": Host.start(); break;
			default: throw new IllegalArgumentException("unknown step: " + step);
			}
			System.out.println(step + " | " + line());
		}
	}

	/** Clicks a button of the dialog showing, then draws one frame. */
	static void click(int button) {
		if (Host.dialog() == null) throw new IllegalStateException("no dialog showing");
		Host.click(button);
		Host.frame(1);
	}

	/** Host.state() and the page opened since the last call, or none. */
	static String line() {
		Intent i = shadowOf(Host.activity).getNextStartedActivity();
		return Host.state() + " page=" + (i == null ? "none" : i.getDataString());
	}

	static int i(String s) {
		return Integer.parseInt(s);
	}
}
