/*
 * Links the balloon tip types from the controller to the checkable list items shown for them.
 * createCheckableBallonTipItems builds one item per type, seeded with the type's title and
 * activation state, and records each item-to-type pair in a map. updateBallonTipActivation later
 * looks each item up there and copies its check state back to the type, and saveDisplayStatus asks
 * the controller to persist the result. The map only grows: each create call adds new keys without
 * removing earlier ones, and setDataToDefaults checks every item recorded so far.
 */
package com.quadetro.aris.client.components.admin.logic.configuration;

import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.framework.controller.IBalloonTipController;
import com.quadetro.framework.balloonTip.IBalloonTipType;
import com.quadetro.utils.Assertions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

final class ABalloonTipModel {

    /**
     * Filled only by insertCheckableItem and never cleared.
     */
    private final HashMap<ACheckableItem, IBalloonTipType> m_checkableItemToBalloonTip;
    private final IBalloonTipController balloonTipController;

    ABalloonTipModel(IBalloonTipController controller) {
        this.balloonTipController = controller;
        m_checkableItemToBalloonTip = new HashMap<ACheckableItem, IBalloonTipType>();
    }

    /**
     * Checked and unchecked items are handled alike, because each item's own isChecked value
     * decides the result, so the caller can pass both groups.
     */
    void updateBallonTipActivation(ACheckableItem[] checkedItems) {
        Assertions.assertArgument(checkedItems != null, "Parameter 'checkedItems' " + "must not be null");
        for (ACheckableItem checkableItem : checkedItems) {
            setBalloonTipActivation(checkableItem);
        }
    }

    private void setBalloonTipActivation(ACheckableItem checkedItem) {
        Assertions.assertArgument(checkedItem != null, "Parameter 'checkedItem' " + "must not be null");
        IBalloonTipType balloonTip = m_checkableItemToBalloonTip.get(checkedItem);
        // A missing entry means the item was not produced by this model, and it is skipped without
        // error.
        if (balloonTip != null) balloonTip.setActivated(checkedItem.isChecked());
    }

    @SuppressWarnings("unchecked")
    ACheckableItem[] createCheckableBallonTipItems() {
        Collection<ACheckableItem> checkableItems = new ArrayList<ACheckableItem>();
        // The cast through a wildcard collection lets the controller's result be read as balloon
        // tip types, and items come out in the controller's iteration order.
        for (IBalloonTipType balloonTipType : (Collection<IBalloonTipType>) (Collection<?>) balloonTipController.getAll()) {
            insertCheckableItem(checkableItems, balloonTipType);
        }
        return checkableItems.toArray(new ACheckableItem[checkableItems.size()]);
    }

    private void insertCheckableItem(Collection<ACheckableItem> checkableItems,
            IBalloonTipType balloonTipType) {
        Assertions.assertArgument(checkableItems != null, "Parameter 'checkableItems' " + "must not be null");
        Assertions.assertArgument(balloonTipType != null, "Parameter 'balloonTipType' " + "must not be null");

        ACheckableItem checkableItem = createCheckableItem(balloonTipType);
        checkableItems.add(checkableItem);
        // This entry is what lets setBalloonTipActivation find the type again from the list item.
        m_checkableItemToBalloonTip.put(checkableItem, balloonTipType);
    }

    private ACheckableItem createCheckableItem(IBalloonTipType balloonTipType) {
        Assertions.assertArgument(balloonTipType != null, "Parameter 'balloonTipType' " + "must not be null");
        ACheckableItem checkableItem = new ACheckableItem(balloonTipType.getTitle());
        checkableItem.setChecked(balloonTipType.isActivated());
        return checkableItem;
    }

    void saveDisplayStatus() {
        
        balloonTipController.saveDisplayStatus();
    }

    void setDataToDefaults() {
        // Only the check marks change; the types themselves stay unchanged until apply writes the
        // items back.
        for (ACheckableItem item : m_checkableItemToBalloonTip.keySet()) {
            item.setChecked(true);
        }
    }

}
