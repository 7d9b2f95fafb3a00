/* Stand-in for the org.michaelbel.bottomsheet library, which no registry serves: a small working
 * replacement with the members this app calls. */
package org.michaelbel.bottomsheet;

public interface BottomSheetCallback {
    void onShown();

    void onDismissed();
}
