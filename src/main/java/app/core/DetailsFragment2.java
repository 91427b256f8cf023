/*
 * Shows a TabLayout above a ViewPager2 whose swiping is turned off, so tabs are the only way to
 * change pages. onCreateView inflates the layout, writes log lines, updates a registry entry and
 * binds both views. onStart then builds the tabs, the pager adapter and the tab listeners, and
 * selects the first tab. selectTab recolors the tab strip for the chosen index. Several strings
 * here are produced at run time by per-code-point loops driven by keys from Key* classes.
 */
package app.core;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.Tab;

import com.zebra.ams.ui.R;

public class DetailsFragment2 extends Fragment {
	/**
	 * Built once in the constructor by the code-point loop below.
	 */
	public final String tag;

	public TabLayout tabLayout = null;
	public ViewPager2 viewPager;
	public KioskPagerAdapter pagerAdapter;

	public DetailsFragment2() {
		// Each code point is turned into a value by its CharCodec, lowered by twice the key plus
		// its index, and turned back; with key k, the character at index 2 is lowered by 2k+2.
		short key = (short) (KeyBase.value() ^ 0xffff9642);
		int[] chars = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int length = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharCodec codec = CharCodec.of(codePoint);
			chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + length));
			length++;
		}
		tag = new String(chars, 0, length);
	}

	/**
	 * An empty Bundle is attached as the arguments; neither parameter is stored in it.
	 */
	public static DetailsFragment2 newInstance(String param1, String param2) {
		DetailsFragment2 fragment = new DetailsFragment2();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.fragment_non_mc_details, container, false);
		// Each code point of the log tag is lowered by the key plus its index.
		short tagKey = (short) (KeyOffset.value() ^ 0x21e8);
		int[] tagChars = new int["".length()];
		CodePointReader tagReader = new CodePointReader("");
		int tagLength = 0;
		while (tagReader.hasNext()) {
			int codePoint = tagReader.next();
			CharCodec codec = CharCodec.of(codePoint);
			tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagLength));
			tagLength++;
		}
		String logTag = new String(tagChars, 0, tagLength);
		// Each code point of the message is raised by the key, the shift and its index.
		short messageKey = (short) (KeyOffset.value() ^ 0x9a1);
		short messageShift = (short) (KeyOffset.value() ^ 0x35b1);
		int[] messageChars = new int["".length()];
		CodePointReader messageReader = new CodePointReader("");
		int messageLength = 0;
		while (messageReader.hasNext()) {
			int codePoint = messageReader.next();
			CharCodec codec = CharCodec.of(codePoint);
			messageChars[messageLength] = codec.fromValue(messageKey + messageLength + codec.toValue(codePoint) + messageShift);
			messageLength++;
		}
		Log.e(logTag, new String(messageChars, 0, messageLength));

		// If the registry update fails, the error is logged with the exception's message and view
		// creation still goes on.
		try {
			EntryRegistry.getDefaultEntry().update(PinPrefs.lastLogin, 1);
		} catch (Exception e) {
			StringBuilder builder = new StringBuilder();
			short errorKey = (short) (KeyShift.value() ^ 0xffffeb5f);
			int[] errorChars = new int["".length()];
			CodePointReader errorReader = new CodePointReader("");
			int errorLength = 0;
			while (errorReader.hasNext()) {
				int codePoint = errorReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				// Each code point of the error prefix is raised by three times the key plus its
				// index.
				errorChars[errorLength] = codec.fromValue(errorKey + errorKey + errorKey + errorLength + codec.toValue(codePoint));
				errorLength++;
			}
			Log.e(logTag, builder.append(new String(errorChars, 0, errorLength)).append(e.getLocalizedMessage()).toString());
		}

		// onStart uses tabLayout and viewPager directly, so they must be bound here first.
		bindViews(view);
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();

		// Sets the shared static session timeout to 2 each time the fragment starts.
		PinPrefs.sessionTimeout = 2;

		// The tabs are built before the adapter and listeners, and a new adapter is made on each
		// onStart.
		setupTabs();
		pagerAdapter = new KioskPagerAdapter(getChildFragmentManager(), getLifecycle());

		setupPager();
		// Two listeners are added: TabChangeListener and a second one that only recolors the
		// selected tab.
		tabLayout.addOnTabSelectedListener(new TabChangeListener(this));
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(Tab tab) {
				selectTab(tab.getPosition());
			}

			@Override
			public void onTabUnselected(Tab tab) {

			}

			@Override
			public void onTabReselected(Tab tab) {
			}
		});
		// Select the first tab
		Tab tabSelected = tabLayout.getTabAt(0);
		// setupTabs already selected tab 0 before any listener was attached, so selecting it again
		// only counts as a reselect. The explicit selectTab(0) below is what applies its colors.
		tabLayout.selectTab(tabSelected);

		selectTab(0);

		// Disable swiping on the view pager
		viewPager.setUserInputEnabled(false);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Each message code point is raised by the index times the step, XORed with the key.
		String logTag = Mathx.decodeString("", (short) (KeyMask.value() ^ 0x5154));
		short key = (short) (KeyPad.value() ^ 0xffffb512);
		short step = (short) (KeyPad.value() ^ 0xffffadc0);
		int[] chars = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int length = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharCodec codec = CharCodec.of(codePoint);
			chars[length] = codec.fromValue((length * step ^ key) + codec.toValue(codePoint));
			length++;
		}
		Log.e(logTag, new String(chars, 0, length));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The tag's code points are raised by twice the key plus their index. The message's code
		// points are lowered by the key plus their index and then by the shift.
		short tagKey = (short) (KeyStep.value() ^ 0x7e66);
		int[] tagChars = new int["".length()];
		CodePointReader tagReader = new CodePointReader("");
		int tagLength = 0;
		while (tagReader.hasNext()) {
			int codePoint = tagReader.next();
			CharCodec codec = CharCodec.of(codePoint);
			tagChars[tagLength] = codec.fromValue(tagKey + tagKey + tagLength + codec.toValue(codePoint));
			tagLength++;
		}
		String logTag = new String(tagChars, 0, tagLength);
		short messageKey = (short) (KeySalt.value() ^ 0xffffb686);
		short messageShift = (short) (KeySalt.value() ^ 0xffff8cfa);
		int[] messageChars = new int["".length()];
		CodePointReader messageReader = new CodePointReader("");
		int messageLength = 0;
		while (messageReader.hasNext()) {
			int codePoint = messageReader.next();
			CharCodec codec = CharCodec.of(codePoint);
			messageChars[messageLength] = codec.fromValue(codec.toValue(codePoint) - (messageKey + messageLength) - messageShift);
			messageLength++;
		}
		Log.e(logTag, new String(messageChars, 0, messageLength));
	}

	/**
	 * This will reset the highlighted color on the fragment;
	 */
	private void resetTabColors() {
		// The first child of the TabLayout is the strip that holds one view per tab. This resets
		// the backgrounds of its children at indexes 0 to 2 to white, skipping any that are null.
		LinearLayout tabContainer = (LinearLayout) tabLayout.getChildAt(0);
		if (tabContainer != null) {
			if (tabContainer.getChildAt(0) != null) {
				tabContainer.getChildAt(0).setBackgroundColor(getResources().getColor(R.color.colorWhite));
			}
			if (tabContainer.getChildAt(1) != null) {
				tabContainer.getChildAt(1).setBackgroundColor(getResources().getColor(R.color.colorWhite));
			}
			if (tabContainer.getChildAt(2) != null) {
				tabContainer.getChildAt(2).setBackgroundColor(getResources().getColor(R.color.colorWhite));
			}
		}
	}

	/**
	 * For indexes 0 to 3, this resets the colors, sets dark grey for unselected text and white for
	 * selected text (black for index 1, on yellow), then paints that tab's view green, yellow, red
	 * or dark orange. Any other index changes nothing.
	 */
	public void selectTab(int index) {
		if (index == 0) {
			resetTabColors();
			tabLayout.setTabTextColors(getResources().getColor(R.color.colorDarkGrey), getResources().getColor(R.color.colorWhite));
			// Then get the type of tab, and add a colored background to the child
			LinearLayout tabContainer = (LinearLayout) tabLayout.getChildAt(0);
			// Set the item selector to the pressed view
			tabContainer.getChildAt(0).setBackgroundColor(getResources().getColor(R.color.colorGreen));

		} else if (index == 1) {
			resetTabColors();
			tabLayout.setTabTextColors(getResources().getColor(R.color.colorDarkGrey), getResources().getColor(R.color.colorBlack));
			// Then get the type of tab, and add a colored background to the child
			LinearLayout tabContainer = (LinearLayout) tabLayout.getChildAt(0);
			// Set the item selector to the pressed view
			tabContainer.getChildAt(1).setBackgroundColor(getResources().getColor(R.color.colorYellow));
		} else if (index == 2) {
			resetTabColors();
			tabLayout.setTabTextColors(getResources().getColor(R.color.colorDarkGrey), getResources().getColor(R.color.colorWhite));
			// Then get the type of tab, and add a colored background to the child
			LinearLayout tabContainer = (LinearLayout) tabLayout.getChildAt(0);
			// Set the item selector to the pressed tab
			tabContainer.getChildAt(2).setBackgroundColor(getResources().getColor(R.color.colorRed));
		} else if (index == 3) {
			resetTabColors();
			tabLayout.setTabTextColors(getResources().getColor(R.color.colorDarkGrey), getResources().getColor(R.color.colorWhite));
			// Then get the type of tab, and add a colored background to the child
			LinearLayout tabContainer = (LinearLayout) tabLayout.getChildAt(0);
			// Set the item selector to the pressed tab
			tabContainer.getChildAt(3).setBackgroundColor(getResources().getColor(R.color.colorDarkOrange));
		}
	}

	private void setupPager() {
		viewPager.setAdapter(pagerAdapter);
	}

	/**
	 * This only acts once tabLayout is bound. It clears the tabs and adds three. The second
	 * label's code points are raised by the key plus their index. For the third label, because +
	 * binds tighter than ^, each code point is raised by SHIFTS[index % length] XOR (2*key +
	 * index*step).
	 */
	private void setupTabs() {
		if (tabLayout != null) {
			tabLayout.removeAllTabs();
			tabLayout.addTab(tabLayout.newTab().setText(Mathx.decodeShiftedString("", (short) (KeyMask.value() ^ 0x4953), (short) (KeyMask.value() ^ 0x64e4))));

			short secondKey = (short) (KeyStep.value() ^ 0x75ed);
			int[] secondChars = new int["".length()];
			CodePointReader secondReader = new CodePointReader("");
			int secondLength = 0;
			while (secondReader.hasNext()) {
				int codePoint = secondReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				secondChars[secondLength] = codec.fromValue(secondKey + secondLength + codec.toValue(codePoint));
				secondLength++;
			}
			tabLayout.addTab(tabLayout.newTab().setText(new String(secondChars, 0, secondLength)));

			short thirdKey = (short) (KeySalt.value() ^ 0xffffcdea);
			short thirdStep = (short) (KeySalt.value() ^ 0xffff9467);
			int[] thirdChars = new int["".length()];
			CodePointReader thirdReader = new CodePointReader("");
			int thirdLength = 0;
			while (thirdReader.hasNext()) {
				int codePoint = thirdReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				short[] shifts = StringShifter.SHIFTS;
				thirdChars[thirdLength] = codec.fromValue((shifts[thirdLength % shifts.length] ^ thirdKey + thirdKey + thirdLength * thirdStep) + value);
				thirdLength++;
			}
			tabLayout.addTab(tabLayout.newTab().setText(new String(thirdChars, 0, thirdLength)));
			// This runs before onStart attaches the listeners, so no listener sees this selection.
			tabLayout.selectTab(tabLayout.getTabAt(0));
		}
	}

	private void bindViews(View view) {
		// These IDs must exist in fragment_non_mc_details, or the lookups return null.
		tabLayout = view.findViewById(R.id.tl_details);
		viewPager = view.findViewById(R.id.vp_details);
	}
}
