package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.hotspots.HotspotAlphaCalculator;
import com.quadetro.aris.client.basecomponents.basedesigner.hotspots.HotspotHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.hotspots.HotspotInteractionFlag;
import com.quadetro.aris.client.basecomponents.basedesigner.hotspots.HotspotInteractionFlagRegister;
import com.quadetro.aris.client.basecomponents.basedesigner.hotspots.HotspotLockInRange;
import com.quadetro.aris.client.basecomponents.basedesigner.hotspots.HotspotResizeableLockInRange;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Diese Implementierung definiert den Standard-Handler fuer {@link NodePresentation} Instanzen.
 *
 * @see DefaultBaseHotspotHandler
 */
public class DefaultNodeHotspotHandler extends DefaultBaseHotspotHandler {

    /** Groesse des Lock-In-Bereichs um die Hotspot-Bar */
    private int LOCK_IN_RANGE_LEN = 10;
    
    /** Groesse des aktiven Lock-In-Bereichs */
    private final int ACTIVE_LOCK_IN_RANGE_LEN  = 150;
    

    /** anfaenglicher Alpha-Wert der Hotspot-Bar */
    private static final float INITIAL_ALPHA = 0.3f;

    /** Verhaeltnis
     * ZEIT FUER DAS AUSBLENDEN DIVIDIERT DURCH
     * VISIBLE TIME IN MILLISECONDS
     */
    private static final float FADE_RATIO = 1/3f;
    
    /** wurde die Hotspot-Bar bereits angezeigt? */
    private boolean m_wasShown;
    
    /** hat die Maus den Bereich der Hotspot-Bar bereits erreicht? */
    private boolean m_mouseReachedBar = false;

    /** Abstand der Hotspot-Bar zum Node */
    public static final int GAP = 5;
    

    
    /**
     * Erzeugt eine neue Instanz der Klasse {@link DefaultNodeHotspotHandler}.
     *
     * @param node Node, fuer welchen die Hotspot-Bar eingeblendet werden soll
     */
    public DefaultNodeHotspotHandler(NodePresentation node) {
        super(node);
        // Per FADE_RATIO, fading takes one third of the visible time.
        m_alphaCalculator = new HotspotAlphaCalculator(
                150,
                INITIAL_ALPHA,
                FADE_RATIO
            );
        
        m_lockInRange = new HotspotResizeableLockInRange(LOCK_IN_RANGE_LEN, 3);
        
        m_activeLockInRange = new HotspotLockInRange(ACTIVE_LOCK_IN_RANGE_LEN);
    }
    
    private void unFreeze(final Point p){
        if(isFrozen()){
            // The bar unfreezes only after the mouse has first entered the lock-in range and then
            // left it. Staying outside without ever entering keeps it frozen.
            if(m_lockInRange.hitTest(p, getPresentationBounds(), getDesignerPane())){
                m_mouseReachedBar = true;
            } else {
                if(m_mouseReachedBar){
                    // wir waren bereits in der Bar und haben sie nun verlassen
                    m_mouseReachedBar = false;
                    setFrozen(false);
                }
            }
        }
    }

    
    private void setFrozen(final boolean freeze){
        HotspotHelper.setHotspotBarFreeze(freeze, this);
    }
    
    private boolean isFrozen(){
        return HotspotHelper.isHotspotBarFrozen();
    }
    
    
    /**
     * {@inheritDoc}
     */
    public void activateHotspot(Point p, final HotspotInteractionFlagRegister iFlagRegister) {
        if(iFlagRegister.containFlag(HotspotInteractionFlag.PRESENTATION_MOVE)){
            // A move re-arms the bar so it can be shown again.
            allowReActivate();
        }
        if(!m_wasShown){
            // The bar is shown at most once until it is re-armed by a move or by
            // deactivateHotspot(true). A successful activation also clears any freeze.
            if(activateHotspotInternal(p)){
                m_wasShown = true;
                setFrozen(false);
            }
        }
    }
    
    
    private void allowReActivate(){
        m_wasShown = false;
    }
    
    
    @Override
    protected Rectangle getPresentationBounds(){
        return getPresentation().getBoundingRect();
    }
    
    
    @Override
    public void updateHotspot(final Point p){
        // unFreeze must run first, so that leaving the bar lets this same update reach the
        // superclass.
        unFreeze(p);
        if(!isFrozen()){
            super.updateHotspot(p);
        }
    }

    
    /**
     * {@inheritDoc}
     */
    public void deactivateHotspot(final boolean removeAlphaFlag) {
        if(removeAlphaFlag){
            m_wasShown = false;
        }
        deactivateHotspotInternal();
        // Resetting the flag means a later freeze again requires entering the bar before leaving
        // it.
        m_mouseReachedBar = false;
    }

    public void refreshHotspotBounds() {
        // The same GAP is used here and in reinitHotspotBarBounds, so refreshed and initial bounds
        // match.
        refreshHotspotBounds(GAP);
    }

    public Rectangle reinitHotspotBarBounds() {
        return calcHotspotBarBoundsPopupLayer(GAP);
    }
    
    
    @Override
    protected NodePresentation getPresentation() {
        // The cast holds because the constructor accepts only a NodePresentation.
        return (NodePresentation) super.getPresentation();
    }

}
