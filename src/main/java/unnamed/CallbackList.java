/*
 * Reacts to ViewPager2 page events in one of three roles, chosen by `type`. Type 0 drives a
 * PagedWizardFragment when a page is selected. Type 1, which the no-argument constructor creates
 * with an empty list, forwards every event to each PageChangeCallback in that list. For page
 * selection, any other type calls update(false) on a PageStateListener; for scroll-state changes
 * only type 2 does so. All other combinations ignore the event.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class CallbackList extends PageChangeCallback {
    public final byte type;
    /**
     * Holds the fragment, the callback list or the listener, depending on `type`; each method
     * casts it without checking, so a mismatched type throws ClassCastException.
     */
    public final Object callbacks;

    public CallbackList(Object obj, byte b) {
        this.type = b;
        this.callbacks = obj;
    }

    public CallbackList() {
        this.type = (byte) 1;
        this.callbacks = new ArrayList(3);
    }

    @Override
    public final void onPageSelected(int i) {
        byte b = this.type;
        Object obj = this.callbacks;
        switch (b) {
            case 0:
                PagedWizardFragment wizardFragment = (PagedWizardFragment) obj;
                Activity activity = wizardFragment.getActivity();
                if (activity != null) {
                    activity.invalidateOptionsMenu();
                }
                // Validation runs only on a forward move of exactly one page while checks are not
                // suppressed. For example, currentPage 2 and i 3 validates page 2 if its
                // validateOnLeave is set, but a jump to 4 or a move back to 1 skips validation.
                if (!wizardFragment.suppressPageCheck && i == wizardFragment.currentPage + 1) {
                    WizardPage previousPage = wizardFragment.getPage(wizardFragment.currentPage);
                    // getClass throws NullPointerException when getPage returned null, so a
                    // missing previous page fails here instead of at the field read.
                    previousPage.getClass();
                    if (previousPage.validateOnLeave) {
                        wizardFragment.validatePage(wizardFragment.currentPage);
                    }
                }
                // The page shown is read from the pager's current item rather than from i.
                WizardPage currentPage = wizardFragment.getPage(wizardFragment.getViewPager().getCurrentItem());
                if (currentPage != null) {
                    wizardFragment.updateButtons();
                    wizardFragment.showPage(currentPage);
                    wizardFragment.getViewPager().setUserInputEnabled(currentPage.isSwipeEnabled());
                    // currentPage is updated only when the shown page exists; otherwise it keeps
                    // its old value, and the next forward check compares against that.
                    wizardFragment.currentPage = i;
                    return;
                }
                return;
            case 1:
                try {
                    // An ArrayList iterator detects structural changes made by a callback during
                    // the loop; that error is rethrown as IllegalStateException, and callbacks
                    // later in the list do not receive this event.
                    Iterator it = ((ArrayList) obj).iterator();
                    while (it.hasNext()) {
                        ((PageChangeCallback) it.next()).onPageSelected(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                ((PageStateListener) obj).update(false);
                return;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only type 1 forwards scroll offsets; every other type ignores them.
        switch (this.type) {
            case 1:
                try {
                    Iterator it = ((ArrayList) this.callbacks).iterator();
                    while (it.hasNext()) {
                        ((PageChangeCallback) it.next()).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        byte b = this.type;
        Object obj = this.callbacks;
        switch (b) {
            case 1:
                try {
                    Iterator it = ((ArrayList) obj).iterator();
                    while (it.hasNext()) {
                        ((PageChangeCallback) it.next()).onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // Type 2 refreshes its listener, while types 0 and others ignore scroll-state changes.
            case 2:
                ((PageStateListener) obj).update(false);
                return;
            default:
                return;
        }
    }
}
