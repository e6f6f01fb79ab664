package com.quadetro.aris.client.basecomponents.basedesigner.core;

import com.quadetro.aris.common.basedesigner.core.IListener;

/**
 * Meldet das Schließen bzw. Änderungen einer DesignerPane.
 */
public interface IPaneListener extends IListener
{
    /**
     * Wird aufgerufen, wenn der geöffnete Designer geschlossen wird.
     *
     * @param designerPane Die DesignerPane, die geschlossen wird.
     */
    void paneClosing(DesignerPane designerPane);

    /**
     * Wird aufgerufen, wenn die DesignerPane geändert wurde.
     *
     * @param designerPane Die DesignerPane, die upgedatet wurde.
     */
    void paneChanged(DesignerPane designerPane);
}
