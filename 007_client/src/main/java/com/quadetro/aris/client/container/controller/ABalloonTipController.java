/*
 * Keeps a set of balloon-tip types keyed by name, shows a tip when its type allows it, and stores
 * each type's activated flag in the BALLOONTIPS registry section. The constructor hands two
 * listeners to ABalloonTipManager: one opens the global options dialog on the balloon-tip page,
 * the other deactivates the type it was given. A type must be registered before showBalloonTip,
 * saveDisplayStatus or loadDisplayStatus can see it, and loadDisplayStatus treats types with no
 * stored entry as visible.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.controller.IBalloonTipController;
import com.quadetro.aris.client.framework.controller.ICommonDialogsController;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.framework.balloonTip.ABalloonTip;
import com.quadetro.framework.balloonTip.ABalloonTipManager;
import com.quadetro.framework.balloonTip.IBalloonTipType;
import com.quadetro.framework.balloonTip.IHideBalloonTipListener;
import com.quadetro.utils.Assertions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.HashMap;

public class ABalloonTipController implements IBalloonTipController
{

    private final ICommonDialogsController commonDialogController;
    
    /**
     * Used by loadDisplayStatus when the registry holds no entry for a type's name.
     */
    private static final boolean BALLONTIP_DEFAULT_ISVISIBLE = true;

    private static final String BALLOONTIPS = AUserSectionType.BALLOONTIPS
            .toString();

    /**
     * Keyed by IBalloonTipType.getName(); register rejects a second type with the same name.
     */
    private final HashMap<String, IBalloonTipType> m_balloonTipTypes = new HashMap<String, IBalloonTipType>();

    public ABalloonTipController(ICommonDialogsController dialogsController)
    {
        commonDialogController=dialogsController;
        // ABalloonTipManager.init is static, so every new controller replaces the manager's
        // listeners with its own.
        ABalloonTipManager.init(new AShowBallonTipsOptionPageAction(),
                new AHideBalloonTipAction());

    }

    public void register(IBalloonTipType balloonTipType)
    {
        Assertions.assertArgument(balloonTipType != null,
                "Parameter 'balloonTipType' must not be null");

        // For example, registering a second type named "X" throws, and the first "X" entry stays
        // in the map.
        if (m_balloonTipTypes.containsKey(balloonTipType.getName()))
            throw new IllegalArgumentException("Ballon tip type "
                    + balloonTipType.getName() + " already registered.");

        m_balloonTipTypes.put(balloonTipType.getName(), balloonTipType);

    }

    public void showBalloonTip(String typeName, int x, int y)
    {
        Assertions.assertArgument(typeName != null,
                "Parameter 'name' must not be null");

        // An unknown name is treated as a programming error and throws instead of being ignored.
        if (!m_balloonTipTypes.containsKey(typeName))
            throw new IllegalArgumentException("Balloon tip type " + typeName
                    + " is not registered.");

        IBalloonTipType type = m_balloonTipTypes.get(typeName);

        // The type itself decides through mustShow; when it returns false, nothing is shown and
        // the already-shown flag is left unchanged.
        if(type.mustShow())
            showTip(x, y, type);

    }

    private void showTip(int x, int y, IBalloonTipType type)
    {
        ABalloonTip balloonTip = new ABalloonTip(type);
        balloonTip.show(x, y);
        // Marked as shown only after show(x, y) returns, so a failing show leaves the flag
        // untouched.
        type.setAlreadyShown(true);
    }

    // Listener implementations

    private class AShowBallonTipsOptionPageAction implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            /*
             * commonDialogController.startOptionDialog needs an
             * IClientEvent...
             */
            IClientEvent event = AClientEventFactory.createEvent(
                    0, 0, new ANodeId[0]);

            // Opens the GLOBAL_OPTIONS dialog positioned on the page named "BalloonTipOptionPage".
            commonDialogController.startOptionDialog(
                    ACommonDialogsEnum.GLOBAL_OPTIONS, event, null, false,
                    "BalloonTipOptionPage",null,null);
        }
    }

    private class AHideBalloonTipAction implements IHideBalloonTipListener
    {
        /**
         * Must be set through setBalloonTipType before actionPerformed runs, because
         * actionPerformed dereferences it.
         */
        private IBalloonTipType m_type;

        public void actionPerformed(ActionEvent e)
        {
            // Deactivation lives only in memory until saveDisplayStatus writes it to the registry.
            m_type.setActivated(false);
        }

        public void setBalloonTipType(IBalloonTipType type)
        {
            m_type = type;
        }

        public IBalloonTipType getBalloonTipType()
        {
            return m_type;
        }
    }

    public Collection<IBalloonTipType> getAll()
    {
        // Returns the map's live values view, so types registered later also show up in an earlier
        // returned collection.
        return m_balloonTipTypes.values();
    }

    public void saveDisplayStatus()
    {
        for (IBalloonTipType balloonTip : getAll())
        {
            // Stored as the string "true" or "false" under the type's name, which is the key
            // loadDisplayStatus reads back.
            ARegistry.getInstance().setProperty(BALLOONTIPS,
                    balloonTip.getName(),
                    Boolean.toString(balloonTip.isActivated()));
        }
    }

    public void loadDisplayStatus()
    {
        for (IBalloonTipType balloonTip : getAll())
        {
            // A type with no stored entry comes back activated, because
            // BALLONTIP_DEFAULT_ISVISIBLE is true.
            boolean visible = ARegistry.getInstance().getBooleanProperty(
                    BALLOONTIPS, balloonTip.getName(), BALLONTIP_DEFAULT_ISVISIBLE);
            balloonTip.setActivated(visible);
        }
    }

}
