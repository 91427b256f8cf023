/*
 * Admin login screen for cabinet setup. The user enters a username and password, the fragment
 * calls the kiosk core's registerCompanyAdmin, and the outcome arrives later through the
 * activity-scoped DashboardViewModel, whose observer passes the Bundle to processData. On success
 * processData hands the parsed CompanyDetails to setFragment, which clears the back stack and
 * shows a CabinetOptions screen; on failure it shows the message from the bundle as a toast. The
 * activity and the progress bar are kept in static fields so these static methods can reach them
 * after the delayed reply.
 */
package com.taldedor.kioskui.settings.setupCabinet.login;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.core.CharCursor;
import app.core.CharDecoder;
import app.core.DashboardViewModel;
import app.core.KeyProviderB;
import app.core.KeyProviderD;
import app.core.KeyProviderE;
import app.core.KeyProviderF;
import app.core.Mathx;
import app.core.PayloadStore;
import app.core.StringMask;

import com.taldedor.common.CompanyDetails;
import com.taldedor.common.Response;
import com.taldedor.kioskcore.Server.KioskCoreInterface;
import com.taldedor.kioskui.Server.KioskUiService;
import com.taldedor.kioskui.main.MainActivity;
import com.taldedor.kioskui.settings.setupCabinet.CabinetOptions;
import com.zebra.ams.ui.R;

import java.util.ArrayList;

public class LoginFragment extends Fragment implements View.OnClickListener {
    public ImageView tooglepass;
    public EditText et_setupCabinet_username, et_setupCabinet_password;
    public Button btn_setupCabinet_login;
    /**
     * Read and flipped by onClick and starts false. The first tap on the eye icon takes the else
     * branch, so the password stays masked and only the icon changes; the second tap shows the
     * text.
     */
    public boolean showStatus = false;
    /**
     * Static so the static processData and setFragment can reach it without a fragment instance.
     * Set in onCreateView, so it holds the most recently created fragment's activity.
     */
    public static Activity activity;
    /**
     * Static for the same reason as activity. Assigned in initialize, and null-checked in
     * processData because the reply may come when no view has been made.
     */
    public static ProgressBar pb_login;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cabinet_login, container, false);
        // Stored before initialize and the observer are set up, so setFragment has an activity by
        // the time any result can arrive.
        activity = getActivity();
        getActivity();
        initialize(view);
        setListeners();
        setViewModel();
        return view;
    }

    private void setViewModel() {
        // Scoped to the activity, so this fragment shares one model instance with whatever code
        // posts the register result.
        DashboardViewModel dashboardViewModel = new ViewModelProvider(requireActivity()).get(DashboardViewModel.class);
        // Bound to the view lifecycle, so no callbacks arrive after onDestroyView. A null map is
        // ignored, which is the value onDestroyView writes back.
        dashboardViewModel.getRegisterCompanyAdmin().observe(getViewLifecycleOwner(), map -> {
            if (map != null) {
                Object dataObj = map.get(Mathx.decodeMaskedString("", (short) (KeyProviderF.key() ^ 0x557), (short) (KeyProviderF.key() ^ 0x365d)));
                // Anything other than a Bundle under this key is skipped without any message.
                if (dataObj instanceof Bundle) {
                    processData((Bundle) dataObj);
                }
            }
        });

    }

    /**
     * Hides the spinner, rebuilds the bundle keys, and then either opens the cabinet options or
     * shows a toast, depending on a boolean flag in the bundle.
     */
    public static void processData(Bundle data) {
        if (pb_login != null) {
            pb_login.setVisibility(View.INVISIBLE);
        }
        // bundle keys are stored encoded and decoded character by character
        short flagShift = (short) (KeyProviderE.key() ^ 0xffff9d70);
        // Sized by the source string's char count, which is an upper bound on the number of code
        // points. flagLength records how many slots are actually filled.
        int[] flagKey = new int["".length()];
        CharCursor flagCursor = new CharCursor("");
        int flagLength = 0;
        while (flagCursor.hasNext()) {
            int codePoint = flagCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Each code point is shifted back by flagShift plus its position, so the offset grows
            // by one per character: flagShift at index 0, flagShift+1 at index 1.
            flagKey[flagLength] = decoder.fromValue(decoder.toValue(codePoint) - (flagShift + flagLength));
            flagLength++;
        }
        // Bundle.getBoolean returns false for a missing key, so a bundle without the flag takes
        // the failure branch.
        if (data.getBoolean(new String(flagKey, 0, flagLength))) {
            short detailsShift = (short) (KeyProviderE.key() ^ 0xffffa19d);
            short detailsOffset = (short) (KeyProviderE.key() ^ 0xffff9b5b);
            int[] detailsKey = new int["".length()];
            CharCursor detailsCursor = new CharCursor("");
            int detailsLength = 0;
            while (detailsCursor.hasNext()) {
                int codePoint = detailsCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                // Unlike the flag key, the shift here is added, together with its position and a
                // second fixed offset.
                detailsKey[detailsLength] = decoder.fromValue(detailsShift + detailsLength + decoder.toValue(codePoint) + detailsOffset);
                detailsLength++;
            }
            CompanyDetails companyDetails = data.getParcelable(new String(detailsKey, 0, detailsLength));
            ArrayList siteInfo = data.getParcelableArrayList(StringMask.decode("", (short) (KeyProviderE.key() ^ 0xffffed26)));
            // The site list is attached only when both values are present. A null companyDetails
            // is still passed on to setFragment.
            if (companyDetails != null && siteInfo != null) {
                companyDetails.setSiteList(siteInfo);
            }
            setFragment(companyDetails);
        } else {
            short messageShift = (short) (KeyProviderD.key() ^ 0xffff9773);
            int[] messageKey = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                // messageShift is applied twice, plus the character's position.
                messageKey[messageLength] = decoder.fromValue(messageShift + messageShift + messageLength + decoder.toValue(codePoint));
                messageLength++;
            }
            MainActivity.showToast(data.getString(new String(messageKey, 0, messageLength)));
        }

    }

    private void setListeners() {
        tooglepass.setOnClickListener(this);
        btn_setupCabinet_login.setOnClickListener(this);
    }

    private void initialize(View view) {
        tooglepass = view.findViewById(R.id.toogle_pass);
        et_setupCabinet_username = view.findViewById(R.id.et_setupCabinet_username);
        et_setupCabinet_password = view.findViewById(R.id.et_setupCabinet_password);
        btn_setupCabinet_login = view.findViewById(R.id.btn_setupCabinet_login);
        pb_login = view.findViewById(R.id.pb_login);
        et_setupCabinet_password.setTypeface(Typeface.DEFAULT);
        // Starts masked, which matches the initial false value of showStatus.
        et_setupCabinet_password.setTransformationMethod(new PasswordTransformationMethod());
    }

    @Override
    public void onClick(View view) {
        // Compares view identity, so only the two views registered in setListeners get a response.
        if (view == btn_setupCabinet_login) {
            verifyCredentials();
        } else if (view == tooglepass) {
            if (showStatus) {
                et_setupCabinet_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                showStatus = false;
                tooglepass.setImageResource(R.drawable.visible);
            } else {
                showStatus = true;
                et_setupCabinet_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                tooglepass.setImageResource(R.drawable.ic_invisible);
            }
        }
    }

    /**
     * Both fields must be non-empty, otherwise a toast is shown and the core is not called. No
     * trimming is done, so a single space counts as input.
     */
    private void verifyCredentials() {
        String username = et_setupCabinet_username.getText().toString();
        String password = et_setupCabinet_password.getText().toString();
        if (username.length() > 0 && password.length() > 0) {
            verifyFromServer(username, password);
        } else {
            Toast.makeText(getActivity(), Mathx.decodeXorString("", (short) (KeyProviderF.key() ^ 0x1308)), Toast.LENGTH_SHORT).show();
        }
    }

    private void verifyFromServer(String username, String password) {
        KioskUiService.isKioskCoreRunning(getActivity());
        // The cast requires the host to be MainActivity. A null interface makes the tap do
        // nothing: no spinner and no message.
        KioskCoreInterface interfaceKioskCore = ((MainActivity) getActivity()).getKioskCoreInterface();
        if (interfaceKioskCore != null) {
            pb_login.setVisibility(View.VISIBLE);
            // The call returns right away. Only a non-null failed response hides the spinner here;
            // on success the spinner stays up until processData hides it when the view-model reply
            // comes.
            Response res = interfaceKioskCore.registerCompanyAdmin(username, password);
            if (res != null) {
                if (!res.isSuccess()) {
                    pb_login.setVisibility(View.INVISIBLE);
                    Toast.makeText(getActivity(), res.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Builds the arguments bundle under a rebuilt key and shows CabinetOptions in fm_main through
     * the stored static activity.
     */
    public static void setFragment(CompanyDetails companyDetails) {
        Fragment fragment = new CabinetOptions();
        Bundle args = new Bundle();
        short argsShift = (short) (KeyProviderB.key() ^ 0xffffb2bb);
        short argsOffset = (short) (KeyProviderB.key() ^ 0xffffff1a);
        int[] argsKey = new int["".length()];
        CharCursor argsCursor = new CharCursor("");
        int argsLength = 0;
        while (argsCursor.hasNext()) {
            int codePoint = argsCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Subtracts both the position-growing shift and the fixed offset from each code point.
            argsKey[argsLength] = decoder.fromValue(decoder.toValue(codePoint) - (argsShift + argsLength) - argsOffset);
            argsLength++;
        }
        args.putParcelable(new String(argsKey, 0, argsLength), companyDetails);
        fragment.setArguments(args);
        MainActivity activity = (MainActivity) LoginFragment.activity;
        // If no activity has been stored, the arguments are built but nothing is shown.
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // Any exception from PayloadStore.processEntries is swallowed, so the transaction
            // still goes ahead.
            try {
                PayloadStore.processEntries();
            } catch (Exception ignored) {

            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            fragmentManager = activity.getSupportFragmentManager();
            try {
                PayloadStore.processEntries();
            } catch (Exception ignored) {

            }
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE. With a null name it pops every
            // back-stack entry, and the pop is queued before the add below is committed.
            fragmentManager.popBackStack(null, 1);
            transaction.add(R.id.fm_main, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DashboardViewModel dashboardViewModel = new ViewModelProvider(requireActivity()).get(DashboardViewModel.class);
        // Resets the shared value to null so a later observer of this model does not process the
        // same result again.
        dashboardViewModel.setRegisterCompanyAdmin(null);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
