/*
 * A singleton shows a type 6 dialog, and when the user confirms it checks the name and the
 * 18-character ID number, then reports an age or a failure reason to the listener. prepare only
 * sets SdkConfig.initialized; request never reads that flag. Checks run in order: name, format,
 * check character, birth date. The first rule that fails sets the reason.
 */
package li.xue.fzz;

import android.content.Context;
import android.text.TextUtils;

import com.obnevia.api.FailResult;
import com.obnevia.api.IdentifyListener;
import com.obnevia.api.SuccessResult;
import com.obnevia.bb.dialog.SweetAlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Asks the user for the real name and the resident ID number and checks them here, with no server.
 */
public class VerifyClient {
    /**
     * One weight per leading digit, multiplied in checkChar.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum modulo 11.
     */
    private static final String CHECK_CHARS = "10X98765432";
    private static VerifyClient instance;

    /**
     * Synchronized so concurrent first calls share one instance.
     */
    public static synchronized VerifyClient getInstance() {
        if (instance == null) {
            instance = new VerifyClient();
        }
        return instance;
    }

    public void prepare(Context context) {
        SdkConfig.initialized = true;
    }

    public void request(Context context, final IdentifyListener listener) {
        new SweetAlertDialog(context, 6)
                .setTitleText("实名认证")
                .setContentText("请输入真实姓名和身份证号码")
                .setEditListener(new SweetAlertDialog.OnSweetEditListener() {
                    @Override
                    public void onEdit(SweetAlertDialog dialog, String name, String idNumber) {
                        // Runs on the dialog's default confirm path, before the dialog is
                        // dismissed.
                        check(name, idNumber, listener);
                    }
                })
                .show();
    }

    private void check(String name, String id, IdentifyListener listener) {
        Calendar today = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        String reason = null;
        if (TextUtils.isEmpty(name)) {
            reason = "name is empty";
        } else if (id == null || !id.matches("\\d{17}[\\dX]")) {
            reason = "ID number is not 17 digits and a digit or X";
        } else if (id.charAt(17) != checkChar(id)) {
            reason = "ID number's check character is wrong";
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            // Non-lenient parsing makes an impossible date such as 29 February in a non-leap year
            // throw instead of rolling over into March.
            format.setLenient(false);
            try {
                born.setTime(format.parse(id.substring(6, 14)));
            } catch (ParseException e) {
                // Setting born to today makes the next test fail, so unparsable dates share the
                // same message.
                born = today;
            }
            // Also rejects future birth dates; a birth date of today parses to midnight, which is
            // before now, so it passes with age 0.
            if (!born.before(today)) {
                reason = "birth date is not a real date up to today";
            }
        }
        if (reason != null) {
            listener.onFailure(new FailResult(reason));
            return;
        }
        // Month times 100 plus day compares month-day: today in month index 4, day 1 gives 401,
        // and a birth on 31 December gives 1131; 401 < 1131 means the birthday is still ahead, so
        // a year difference of 10 becomes 9.
        int age = today.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) * 100 + today.get(Calendar.DAY_OF_MONTH)
                < born.get(Calendar.MONTH) * 100 + born.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        listener.onSuccess(new SuccessResult(age));
    }

    /**
     * Example with the test number 11010519491231002X: the weighted sum of its first 17 digits is
     * 167, 167 % 11 = 2, and index 2 of CHECK_CHARS is X, which matches.
     */
    private static char checkChar(String id) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CHARS.charAt(sum % 11);
    }
}
