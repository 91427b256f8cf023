/*
 * Android fragment where the user picks a site and then one of its cabinets, asks the core service
 * to sync that cabinet, and reacts to the sync result. onCreateView binds the views, wires the
 * listeners, fills both spinners from site and cabinet lists stored in the default registry entry,
 * and then observes the sync result published by the activity-scoped DashboardViewModel.
 * fillCabinetSpinner keeps filteredCabinets in the same order as the cabinet spinner rows after
 * the placeholder at position 0, and onClick relies on that to turn the selected row into a
 * cabinet id. A successful result that carries a bundle stores the cabinet details and swaps in
 * the registration fragment; a failed result shows its message in a toast.
 */
package app.core;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.taldedor.common.Cabinet;
import com.taldedor.common.Response;
import com.taldedor.common.Site;
import com.taldedor.kioskcore.Server.KioskCoreInterface;
import com.taldedor.kioskui.Server.KioskUiService;
import com.taldedor.kioskui.main.MainActivity;
import com.taldedor.kioskui.settings.setupCabinet.RegistrationFragment;
import com.zebra.ams.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance is both the fragment and the click listener, so onClick has to check which view was
 * clicked.
 */
public class CabinetSyncFragment extends Fragment implements View.OnClickListener {

    public Spinner siteSpinner;
    public Spinner cabinetSpinner;
    public Button syncButton;
    public ArrayList<Site> sites;
    public ArrayList<Cabinet> cabinets;
    public ProgressBar progressBar;
    /**
     * Used only as the tag when syncCabinet logs an exception.
     */
    public String logTag = AppInfoLoader.decodeStringShift("", (short) (KeyProviderF.key() ^ 0x236b));

    //Save the cabinets only that are related to the selected site in order to use that to get the cabinet that the user selected
    public ArrayList<Cabinet> filteredCabinets = null;

    /**
     * Static accessor for the site list; it stays null until setupSpinners has run in
     * onCreateView.
     */
    public static ArrayList<Site> getSites(CabinetSyncFragment fragment) {
        return fragment.sites;
    }

    /**
     * Static entry point for refilling the cabinet spinner for a site id; an id of 0 leaves only
     * the placeholder row.
     */
    public static void showCabinetsForSite(CabinetSyncFragment fragment, int siteId) {
        fragment.fillCabinetSpinner(siteId);
    }

    /**
     * Reads the synced cabinet's name, guid and a third value from the bundle under keys built in
     * place, stores one more bundle value through PinPrefs, sets a Boolean flag in the default
     * registry entry, and passes the name, guid and third value to the host activity. A null
     * bundle does nothing at all. The host must be a MainActivity, or the cast at the end throws
     * ClassCastException.
     */
    public void applyBundle(Bundle bundle) {
        if (bundle != null) {
            String cabinetName = bundle.getString(Mathx.decodeMaskedString("",(short) (KeyProviderF.key() ^ 0x41cb), (short) (KeyProviderF.key() ^ 0x615f)));
            String cabinetGuid = bundle.getString(StringDecoder.decode("", (short) (KeySource.key() ^ 0xffff94db)));

            // Each of these loops builds a key string from code points: every code point goes
            // through its GlyphMapper with an offset that depends on its position, and the counter
            // limits the String to the entries actually written.
            short shift = (short) (KeyProviderAlt.key() ^ 0xffff888a);
            short extra = (short) (KeyProviderAlt.key() ^ 0xffffb5d0);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                codePoints[count] = mapper.fromIndex(shift + count + mapper.toIndex(codePoint) + extra);
                count++;
            }
            String cabinetKey = bundle.getString(new String(codePoints, 0, count));

            short keyShift = (short) (KeyProviderF.key() ^ 0x29be);
            int[] keyPoints = new int["".length()];
            CodePointReader keyReader = new CodePointReader("");
            int keyCount = 0;
            while (keyReader.hasNext()) {
                int codePoint = keyReader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                keyPoints[keyCount] = mapper.fromIndex(keyShift + keyShift + keyShift + keyCount + mapper.toIndex(codePoint));
                keyCount++;
            }
            // getContext returns null once the fragment is detached, and that null is what
            // PinPrefs.setKey would receive.
            PinPrefs.setKey(bundle.getString(new String(keyPoints, 0, keyCount)), getContext());

            RegistryEntry entry = EntryRegistry.getDefaultEntry();
            Boolean enabled = true;
            short entryShift = (short) (KeyProviderExtra.key() ^ 0x2e9);
            int[] entryPoints = new int["".length()];
            CodePointReader entryReader = new CodePointReader("");
            int entryCount = 0;
            while (entryReader.hasNext()) {
                int codePoint = entryReader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                entryPoints[entryCount] = mapper.fromIndex(entryShift + entryShift + entryCount + mapper.toIndex(codePoint));
                entryCount++;
            }
            // The flag is written as Boolean true before the activity receives the cabinet info on
            // the next line.
            entry.putValue(new String(entryPoints, 0, entryCount), enabled);
            ((MainActivity)getActivity()).setCabinetInfo(cabinetName, cabinetGuid, cabinetKey);
        }
    }

    /**
     * The order of the calls matters: bindViews must run first because bindListeners and
     * setupSpinners use the view fields it sets. The observer is tied to the view lifecycle, so
     * results arrive only while this view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cabinet_sync, container, false);
        // Locate all of the UI elements
        bindViews(view);
        bindListeners();
        setupSpinners();
        observeSyncResult();
        return view;
    }

    /**
     * The view model is scoped to the activity, so a result posted anywhere in that activity
     * reaches this observer. The result is read only through containsKey, get and toString.
     */
    private void observeSyncResult(){
        DashboardViewModel viewModel = new ViewModelProvider(requireActivity()).get(DashboardViewModel.class);
        viewModel.getSyncCabinet().observe(getViewLifecycleOwner(),(result)->{
            // Null results are skipped entirely, and the progress bar keeps its current state.
            if (result != null) {
                String log = "";
                short shift = (short) (KeyProviderD.key() ^ 0xffffa583);
                short step = (short) (KeyProviderD.key() ^ 0xffff8aab);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    short[] keys = StringDecoder.KEYS;
                    codePoints[count] = mapper.fromIndex(index - (keys[count % keys.length] ^ count * step + shift));
                    count++;
                }
                 log += new String(codePoints, 0, count);
                 log +=result.toString();
                 // The built prefix and the whole result are logged at error level for every
                 // non-null result, whether it reports success or failure.
                 Log.e(ByteCodec2.decodeTag("", (short) (KeyProviderD2.key() ^ 0x4b4e)), log);
                // The bar is hidden on any non-null result, so the VISIBLE state that syncCabinet
                // sets after a successful call lasts until this point.
                progressBar.setVisibility(View.INVISIBLE);
                String flagKey;
                flagKey = StringDecoderA.decode("", (short) (KeySource.key() ^ 0xffffe263), (short) (KeySource.key() ^ 0xffff82a4));
                // The flag counts as true only when the key is present and its value is a Boolean
                // true. A missing key, or a value of another type such as the String "true", gives
                // false and leads to the message branch.
                Boolean queryResult =result.containsKey(flagKey) ? (result.get(flagKey) instanceof Boolean?(Boolean) result.get(flagKey):false):false;
                if(queryResult){
                    String bundleKey;
                    bundleKey = StringDecoder.decodeMasked("", (short) (KeyProviderE.key() ^ 0xffff81ef));
                    // A success result without the bundle key ends here, with no navigation and no
                    // toast.
                    if(result.containsKey(bundleKey)){
                        // The cast throws ClassCastException if the value under this key is not a
                        // Bundle. applyBundle runs before openRegistration, so the activity
                        // already holds the cabinet info when the registration fragment takes
                        // over.
                        Bundle data = (Bundle) result.get(bundleKey);
                        applyBundle(data);
                        openRegistration();
                    }
                }
                else{
                    String messageKey, message;
                    messageKey = StringDecoder.decodeOffset("", (short) (KeySeed.key() ^ 0x4552));
                    // A failure result with no String message is shown to the user only as the log
                    // line above.
                    if(result.containsKey(messageKey) && result.get(messageKey) instanceof String ){
                        message = (String) result.get(messageKey);
                        Toast.makeText(
                                getContext(),
                                message,
                                Toast.LENGTH_LONG
                        ).show();
                    }
                }
            }
        });

    }
    /**
     * Register the listeners
     */
    private void bindListeners() {
        syncButton.setOnClickListener(this);
        // The site listener receives this fragment so it can act on it when the selection changes.
        siteSpinner.setOnItemSelectedListener(new SiteSelectionListener(this));
    }

    /**
     * Rebuilds the cabinet spinner for a site and refills filteredCabinets in step with it, so the
     * cabinet at filteredCabinets index i appears at spinner row i + 1. The list is cleared and
     * reused on later calls and created only on the first.
     */
    private void fillCabinetSpinner(int selectedSiteId) {
        List<String> cabinetNames = new ArrayList<String>();
        /**
         * Clear the cabinet list to be filled for the new site id
         */
        if(filteredCabinets!=null){
            filteredCabinets.clear();
        }
        else{
            filteredCabinets = new ArrayList<>();
        }

        String str1,str2,placeholder;
        short shift = (short) (KeySeed.key() ^ 0x4672);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            codePoints[count] = mapper.fromIndex(shift + shift + count + mapper.toIndex(codePoint));
            count++;
        }
        placeholder = new String(codePoints, 0, count);
        // Site id 0 comes from the placeholder row of the site spinner; the cabinet spinner then
        // gets only a placeholder, and filteredCabinets stays empty.
        if(selectedSiteId==0){
            cabinetNames.add(0, placeholder);
        }
        else {
            // cabinets must already be set by setupSpinners; a null list throws here.
            for (int i = 0; i < cabinets.size(); i++) {
                //Fill the cabinet names only of this site
                if (cabinets.get(i).getSiteId() == selectedSiteId) {
                    filteredCabinets.add(cabinets.get(i));
                    str1 = String.valueOf(cabinets.get(i).getId());
                    short base = (short) (KeySeed.key() ^ 0x1cea);
                    short offset = (short) (KeySeed.key() ^ 0x3dd);
                    int[] decodedPoints = new int["".length()];
                    CodePointReader decodedReader = new CodePointReader("");
                    int decodedCount = 0;
                    while (decodedReader.hasNext()) {
                        int codePoint = decodedReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        decodedPoints[decodedCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (base + decodedCount) - offset);
                        decodedCount++;
                    }
                    str2 = new String(decodedPoints, 0, decodedCount);
                    // Each row label is the cabinet id, then the separator string built above,
                    // then the name. For example, id 7 named Front gives "7", the separator and
                    // "Front".
                    cabinetNames.add(str1 + str2 + cabinets.get(i).getName());
                }
            }
            // If no cabinet matched, the single row added below is the only entry, and
            // filteredCabinets stays empty. onClick then sees position 0 and shows a notice
            // instead of syncing.
            if (cabinetNames.size() > 0) {
                //Put the placeholder first, because that will be the default entry shown
                cabinetNames.add(0, placeholder);
            }
            else {
                //No cabinet of this site, put the other placeholder first
                short key = (short) (KeySource.key() ^ 0xffff92e4);
                int[] emptyPoints = new int["".length()];
                CodePointReader emptyReader = new CodePointReader("");
                int emptyCount = 0;
                while (emptyReader.hasNext()) {
                    int codePoint = emptyReader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    emptyPoints[emptyCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (key ^ emptyCount));
                    emptyCount++;
                }
                str1 = new String(emptyPoints, 0, emptyCount);
                cabinetNames.add(0, str1);
            }
        }

        // Creating adapter for spinner
        ArrayAdapter<String> cabinetsAdapter = new ArrayAdapter<String>(getContext(), R.layout.support_simple_spinner_dropdown_item, cabinetNames);

        // Adding the text to spinner
        cabinetSpinner.setAdapter(cabinetsAdapter);

        //If we have only 1 cabinet, set its name as the current cabinet
        if (cabinetNames.size() == 2) {
            // A size of 2 means the placeholder plus exactly one cabinet, so row 1 is selected at
            // once, and onClick maps it to filteredCabinets.get(0).
            int spinnerPosition = cabinetsAdapter.getPosition(cabinetNames.get(1));
            cabinetSpinner.setSelection(spinnerPosition);
        }
    }

    /**
     * Fill the spinner with saved data
     */
    private void setupSpinners() {

        // Both lists come from the default registry entry under the PinPrefs names through
        // unchecked casts, so a stored value of another type fails at the cast, and a null site
        // list throws in buildSiteLabels. Until a site is chosen, the cabinet spinner gets only
        // the site placeholder row from buildSiteLabels on an empty list.
        sites = (ArrayList<Site>) EntryRegistry.getDefaultEntry().getValue(PinPrefs.userName);
        cabinets = (ArrayList<Cabinet>) EntryRegistry.getDefaultEntry().getValue(PinPrefs.sessionKey);

        // Creating adapter for spinner
        ArrayAdapter<String> sitesAdapter = new ArrayAdapter<String>(getContext(), R.layout.support_simple_spinner_dropdown_item , buildSiteLabels(sites));

        // Adding the text to spinner
        siteSpinner.setAdapter(sitesAdapter);

        //If we have only 1 site, set its name as the current site
        if (sites.size() == 1) {
            // With one site, the labels are [placeholder, that site], so the rebuilt list's entry
            // at index 1 matches row 1, and that site is preselected.
            int spinnerPosition = sitesAdapter.getPosition(buildSiteLabels(sites).get(1).toString());
            siteSpinner.setSelection(spinnerPosition);
        }

        // Creating adapter for spinner
        ArrayAdapter<String> cabinetsAdapter = new ArrayAdapter<String>(getContext(), R.layout.support_simple_spinner_dropdown_item, buildSiteLabels(new ArrayList<Site>()));

        // Adding the text to spinner
        cabinetSpinner.setAdapter(cabinetsAdapter);

    }

    /**
     * Builds the site spinner labels: row 0 is a placeholder, then one "id + separator + name"
     * label per site, so the site at list index i appears at row i + 1. An empty list yields only
     * the placeholder.
     */
    private List<String> buildSiteLabels(ArrayList<Site> sites) {
        List<String> txt = new ArrayList<String>();
        String str1, str3;
        short shift = (short) (KeySeed.key() ^ 0x3e54);
        short step = (short) (KeySeed.key() ^ 0xb47);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            codePoints[count] = mapper.fromIndex((count * step ^ shift) + mapper.toIndex(codePoint));
            count++;
        }
        str1 = new String(codePoints, 0, count);
        txt.add(str1);
        for (int i = 0; i < sites.size(); i++) {
            str1 = String.valueOf(sites.get(i).getId());
            // The separator is rebuilt on every pass with the same inputs, so every row uses the
            // same separator.
            short key = (short) (KeySource.key() ^ 0xffff9a71);
            int[] decodedPoints = new int["".length()];
            CodePointReader decodedReader = new CodePointReader("");
            int decodedCount = 0;
            while (decodedReader.hasNext()) {
                int codePoint = decodedReader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                decodedPoints[decodedCount] = mapper.fromIndex((key ^ decodedCount) + mapper.toIndex(codePoint));
                decodedCount++;
            }
            str3 = new String(decodedPoints, 0, decodedCount);
            txt.add(str1 + str3 + sites.get(i).getName());
        }
        return txt;
    }

    /**
     * All four views come from fragment_cabinet_sync; a view missing from that layout leaves its
     * field null, and later calls on it throw.
     */
    private void bindViews(View view) {
        siteSpinner = (Spinner) view.findViewById(R.id.sp_syncCabinet_sites);
        cabinetSpinner = (Spinner) view.findViewById(R.id.sp_syncCabinet_cabinets);
        syncButton = (Button) view.findViewById(R.id.btn_syncCabinet_sync);
        progressBar = (ProgressBar) view.findViewById(R.id.pb_syncCabinet);
    }

    /**
     * Row 0 of each spinner is a placeholder, so a sync needs both selections to be nonzero.
     * Cabinet row p maps to filteredCabinets.get(p - 1); for example, row 2 is the second cabinet
     * of the selected site.
     */
    @Override
    public void onClick(View v) {
        //If we clicked the sync button
        if (v == syncButton) {
            //if a site other than the first placeholder entry is selected
            if (siteSpinner.getSelectedItemPosition() != 0) {
                //if a cabinet other than the first placeholder entry is selected
                if (cabinetSpinner.getSelectedItemPosition() != 0) {
                    //sync the selected cabinet
                    syncCabinet(filteredCabinets.get(cabinetSpinner.getSelectedItemPosition() - 1).getId());
                } else {
                    //Notify the user
                    Toast.makeText(getActivity(), Mathx.decodeShiftedString("", (short) (KeySource.key() ^ 0xffff85d8), (short) (KeySource.key() ^ 0xffff9bcf)), Toast.LENGTH_LONG).show();
                }
            } else {
                //Notify the user
                FragmentActivity activity = getActivity();
                // This notice is for the case where no site is selected, and its text is built in
                // place like the keys above.
                short shift = (short) (KeySeed.key() ^ 0x4468);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    codePoints[count] = mapper.fromIndex(shift + count + mapper.toIndex(codePoint));
                    count++;
                }
                Toast.makeText(activity, new String(codePoints, 0, count), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Send the id of the cabinet to Core and sync it
     * @param cabinetId id of the selected cabinet
     */
    private void syncCabinet(int cabinetId) {
        //Get KioskCore Interface
        KioskUiService.isKioskCoreRunning(getActivity());
        // The host activity must be a MainActivity. The check on the previous line does not stop
        // the flow; only a null interface below skips the sync.
        KioskCoreInterface kioskCoreInterface = ((MainActivity)getActivity()).getKioskCoreInterface();

        // With no core interface, nothing happens: no toast is shown and the progress bar is not
        // touched.
        if (kioskCoreInterface != null) {

            try {
                // The bar is shown before the call and stays visible after a successful call until
                // observeSyncResult hides it when a result arrives.
                progressBar.setVisibility(View.VISIBLE);
                //Start the sync process for the selected cabinet
                Response syncResponsible = kioskCoreInterface.syncCabinet(cabinetId);

                //If the response is not null
                if (syncResponsible != null) {

                    //If syncing failed notify the user with the error
                    if (!syncResponsible.isSuccess()) {
                        // A failed response hides the bar and shows the response message in a
                        // short toast.
                        progressBar.setVisibility(View.INVISIBLE);

                        Toast.makeText(getActivity(), syncResponsible.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        progressBar.setVisibility(View.VISIBLE);

                    }
                }
            } catch (Exception e) {
                // Exceptions from the core call are only logged with logTag and their localized
                // message; the user sees no message.
                Log.e(logTag, ByteCodec2.decodePair("", (short) (KeySource.key() ^ 0xffff8d97), (short) (KeySource.key() ^ 0xfffff33f)) + e.getLocalizedMessage());
            }
        }
    }

    /**
     * Opens the registration screen with a single Boolean argument set to true, under a key built
     * in place. Exceptions from PayloadStore.processEntries are swallowed at both call sites, so
     * neither call can stop the navigation.
     */
    private void openRegistration() {
        //Take the user to the registration to register the cabinet after the sync
        Fragment registrationF = new RegistrationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecoderD.decode("", (short) (KeySource.key() ^ 0xffffa9f6)), true);
        registrationF.setArguments(bundle);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // Failures of this check are ignored
        try {
            PayloadStore.processEntries();
        } catch (Exception e) {
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        try {
            PayloadStore.processEntries();
        } catch (Exception e) {
        }
        // replace removes whatever fragment occupies fm_main and adds the registration fragment;
        // commit schedules the transaction instead of running it at once.
        fragmentTransaction.replace(R.id.fm_main, registrationF);
        fragmentTransaction.commit();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
