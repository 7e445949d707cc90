// Not a test: the game's start, ttbj launched as Android would launch it, under Robolectric, the Android host
// here, with the Log lines on the console. Run by `mvn test-compile exec:exec@start`.
package hg.game.cbswz;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Start {
	public static void main(String[] args) {
		JUnitCore.main(Start.class.getName());
	}

	@Test
	public void launch() {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(ttbj.class).setup();
		shadowOf(getMainLooper()).idle();
	}
}
