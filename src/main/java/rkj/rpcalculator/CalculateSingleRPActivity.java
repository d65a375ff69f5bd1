/*
 * Scores a single name: onCreate inflates single_rp_layout and initViews looks up the four views
 * and wires both buttons. The calculate button writes the name with its
 * Calculator.calculateRPByName score into the result view, and the other button opens
 * RPPKActivity.
 */
package rkj.rpcalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class CalculateSingleRPActivity extends Activity {

    private EditText etName;
    private Button btnCalculate;
    private TextView tvResult;
    private Button btnGoToPK;

    private void initViews() {
        etName = findViewById(R.id.et_name);
        btnCalculate = findViewById(R.id.btn_calculate);
        tvResult = findViewById(R.id.tv_result);
        btnGoToPK = findViewById(R.id.btn_goto_pk);

        btnCalculate.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String name = etName.getText().toString();
                        // An empty name only shows the toast and returns, so the result view keeps
                        // its earlier text.
                        if (name.length() == 0) {
                            Toast.makeText(getApplicationContext(), "名字输入不完整，请重新输入", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        tvResult.setText(name + "的人品: " + Calculator.calculateRPByName(name) + "分");
                    }
                }
        );
        btnGoToPK.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(CalculateSingleRPActivity.this, RPPKActivity.class));
                    }
                }
        );
    }

    @Override
    public void onCreate(Bundle mBundle) {
        super.onCreate(mBundle);
        setContentView(R.layout.single_rp_layout);

        // This must follow setContentView, because findViewById in initViews only finds views once
        // the layout is inflated.
        initViews();
    }
}
