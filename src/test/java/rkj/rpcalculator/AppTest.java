/*
 * Robolectric tests drive each screen through its views. They type names into fields, click a
 * button, then read a result TextView, the latest toast, or the class of the next activity the
 * shadow recorded as started.
 */
package rkj.rpcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static final String INCOMPLETE = "名字输入不完整，请重新输入";

    /** Types the names into the fields in order, clicks the button and returns the result's text. */
    private static String click(Activity a, int button, int result, int[] fields, String... names) {
        // fields and names are paired by index, so names needs at least fields.length entries.
        for (int i = 0; i < fields.length; i++) ((EditText) a.findViewById(fields[i])).setText(names[i]);
        a.findViewById(button).performClick();
        return ((TextView) a.findViewById(result)).getText().toString();
    }

    private static String pk(Activity a, String name1, String name2) {
        return click(a, R.id.btn_pk, R.id.tv_pk_result, new int[] {R.id.et_pk_name1, R.id.et_pk_name2}, name1, name2);
    }

    private static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensMainScreenAndFinishes() {
        Activity splash = setupActivity(SplashActivity.class);
        // SplashAd posts its listener calls to the main looper, so the looper must be idled before
        // a started activity can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CalculateSingleRPActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenScoresANameOrToastsAndOpensPK() {
        Activity a = setupActivity(CalculateSingleRPActivity.class);
        int[] name = {R.id.et_name};
        // With an empty name the click handler returns before setText, so the result stays empty
        // and only the toast shows.
        assertEquals("", click(a, R.id.btn_calculate, R.id.tv_result, name, ""));
        assertEquals(INCOMPLETE, ShadowToast.getTextOfLatestToast());
        assertEquals("Tom的人品: " + Calculator.calculateRPByName("Tom") + "分", click(a, R.id.btn_calculate, R.id.tv_result, name, "Tom"));
        a.findViewById(R.id.btn_goto_pk).performClick();
        assertEquals(RPPKActivity.class.getName(), started(a));
    }

    @Test
    public void pkShowsBothScoresAndKeepsThemWhenANameIsMissing() {
        Activity a = setupActivity(RPPKActivity.class);
        String result = pk(a, "张三", "李四");
        assertTrue(result.startsWith("人品PK结果：\n张三的人品: " + Calculator.calculateRPByName("张三") + "分，\n李四的人品: "
                + Calculator.calculateRPByName("李四") + "分。\n经过一番苦战，李四以微弱的优势险胜张三。\n（哇塞"));
        // A missing second name must leave the previous PK text unchanged.
        assertEquals(result, pk(a, "张三", ""));
        assertEquals(INCOMPLETE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pkOutcomeRules() {
        Activity a = setupActivity(RPPKActivity.class);
        // A char scores its value modulo 101: A=65, J=74, K=75, 1=49, 2=50, d=100, f=1.
        assertTrue(pk(a, "A", "A").endsWith("一决高下！\n"));
        // "f" (102) also scores 1, yet equal scores of 1 end differently from equal 65s.
        assertTrue(pk(a, "f", "f").endsWith("难兄难弟啊）"));
        // A gap of 74 − 65 = 9 gives the narrow win.
        assertTrue(pk(a, "A", "J").endsWith("J以微弱的优势险胜A。\n"));
        // A gap of 75 − 65 = 10 switches to the big-win wording.
        assertTrue(pk(a, "K", "A").contains("K人品大爆发，轻松击败A"));
        // A gap of 100 − 50 = 50 still gets the big-win wording.
        assertTrue(pk(a, "d", "2").contains("d人品大爆发，轻松击败2"));
        // A gap of 100 − 49 = 51 crosses into the knockout wording.
        assertTrue(pk(a, "d", "1").contains("d一拳KO了1"));
    }
}
