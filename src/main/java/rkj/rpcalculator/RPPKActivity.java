/*
 * Compares two names by the score Calculator.calculateRPByName gives each and shows a verdict.
 * onCreate inflates the layout and then calls initViews, which finds the two name fields, the
 * button and the result view, and attaches the click handler. On each click the handler hides the
 * keyboard and rejects an empty name with a toast. Otherwise it scores both names, orders them as
 * winner and loser, and builds the message from the score gap before writing it to the result
 * view.
 */
package rkj.rpcalculator;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class RPPKActivity extends Activity {

    private EditText etPKerName1;
    private EditText etPKerName2;
    private Button btnStartPK;
    private TextView tvPKResult;

    private void initViews() {
        etPKerName1 = findViewById(R.id.et_pk_name1);
        etPKerName2 = findViewById(R.id.et_pk_name2);
        btnStartPK = findViewById(R.id.btn_pk);
        tvPKResult = findViewById(R.id.tv_pk_result);

        btnStartPK.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 自动隐藏软键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Hides the keyboard before the result appears, using the second field's
                        // window token.
                        imm.hideSoftInputFromWindow(etPKerName2.getWindowToken(), 0);

                        String pkerName1 = etPKerName1.getText().toString();
                        String pkerName2 = etPKerName2.getText().toString();
                        // If either name is empty, the handler stops here with a toast and leaves
                        // any earlier result text on screen.
                        if (pkerName1 == null || pkerName1.length() == 0 || pkerName2 == null || pkerName2.length() == 0) {
                            Toast.makeText(getApplicationContext(), "名字输入不完整，请重新输入", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        int rp1 = Calculator.calculateRPByName(pkerName1);
                        int rp2 = Calculator.calculateRPByName(pkerName2);
                        String result = "人品PK结果：\n";
                        result += pkerName1 + "的人品: " + rp1 + "分，\n" + pkerName2 + "的人品: " + rp2 + "分。\n";
                        // Name 1 is taken as the winner and is swapped below only when it scored
                        // lower; on a tie these four values go unused.
                        String winnerName = pkerName1;
                        String loserName = pkerName2;
                        int winnerRp = rp1;
                        int loserRp = rp2;
                        if (rp1 == rp2) {   // 平手
                            result += "经过一番苦战，两位勇士今天打成平手，不分伯仲！请来日再PK，一决高下！\n";
                            // A tie below 15 appends an extra remark about both low scores.
                            if (rp1 < 15) {
                                result += "（人品这么低，你们真是难兄难弟啊）";
                            }
                        } else {
                            if (rp1 < rp2) {
                                winnerName = pkerName2;
                                winnerRp = rp2;
                                loserName = pkerName1;
                                loserRp = rp1;
                            }
                            // A gap under 10 is a narrow win and a gap over 50 is a knockout. A
                            // gap of 10 to 50 inclusive falls to the easy-win text; for example,
                            // 70 against 55 gives a gap of 15 and lands there.
                            if (winnerRp - loserRp < 10) {
                                result += "经过一番苦战，" + winnerName + "以微弱的优势险胜" + loserName + "。\n";
                                // Since the winner always scored more than the loser, a loser
                                // above 89 means a winner of at least 91, so at most one of these
                                // two remarks can apply.
                                if(loserRp > 89) {
                                    result += "（哇塞，这才是高手间的对决啊！）";
                                }
                                if(winnerRp < 20) {
                                    result += "（拜托，人品这么低，没啥看点啊）";
                                }
                            } else if (winnerRp - loserRp > 50) {
                                result += "难以置信！" + winnerName + "一拳KO了" + loserName + "！\n秒杀！！！\n";
                            } else {
                                result += winnerName + "人品大爆发，轻松击败" + loserName + "\n";
                                result += "（" + loserName + "还是先去攒点人品再来吧）";
                            }
                        }
                        // setText replaces the previous result rather than adding to it.
                        tvPKResult.setText(result);
                    }
                }
        );
    }

    @Override
    public void onCreate(Bundle mBundle) {
        super.onCreate(mBundle);
        setContentView(R.layout.rppk_layout);

        // This must run after setContentView, because findViewById searches the inflated
        // rppk_layout.
        initViews();
    }
}
