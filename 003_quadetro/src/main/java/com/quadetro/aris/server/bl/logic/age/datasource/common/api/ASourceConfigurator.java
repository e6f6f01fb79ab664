/*
 * Holds six on/off switches, two each for the model, the connectable objects and the connection
 * objects: one for attributes and one for linked objects. ASourceBuilder keeps a single static
 * instance, which ASourceConstructor passes to the repository builder on every construction, so a
 * setter call on it reaches every later source.
 */
package com.quadetro.aris.server.bl.logic.age.datasource.common.api;

public class ASourceConfigurator implements ISourceConfigurator {

    /**
     * All switches start as true, so a fresh instance has every part turned on until a setter
     * clears it.
     */
    private boolean modelAttributesOn = true;
    private boolean modelLinkedObjectsOn = true;

    private boolean connectableAttributesOn = true;
    private boolean connectableLinkedObjectsOn = true;

    private boolean connectionAttributesOn = true;
    private boolean connectionLinkedObjectsOn = true;

    /**
     * Each getter implements the interface and returns its field unchanged. The setters are not
     * part of ISourceConfigurator, so callers need this concrete type to change a switch.
     */
    @Override
    public boolean isModelAttributesOn() {
        return modelAttributesOn;
    }

    public void setModelAttributesOn(boolean modelAttributesOn) {
        this.modelAttributesOn = modelAttributesOn;
    }

    @Override
    public boolean isModelLinkedObjectsOn() {
        return modelLinkedObjectsOn;
    }

    public void setModelLinkedObjectsOn(boolean modelLinkedObjectsOn) {
        this.modelLinkedObjectsOn = modelLinkedObjectsOn;
    }

    @Override
    public boolean isConnectableAttributesOn() {
        return connectableAttributesOn;
    }

    public void setConnectableAttributesOn(boolean connectableAttributesOn) {
        this.connectableAttributesOn = connectableAttributesOn;
    }

    @Override
    public boolean isConnectableLinkedObjectsOn() {
        return connectableLinkedObjectsOn;
    }

    public void setConnectableLinkedObjectsOn(boolean connectableLinkedObjectsOn) {
        this.connectableLinkedObjectsOn = connectableLinkedObjectsOn;
    }

    @Override
    public boolean isConnectionAttributesOn() {
        return connectionAttributesOn;
    }

    public void setConnectionAttributesOn(boolean connectionAttributesOn) {
        this.connectionAttributesOn = connectionAttributesOn;
    }

    @Override
    public boolean isConnectionLinkedObjectsOn() {
        return connectionLinkedObjectsOn;
    }

    public void setConnectionLinkedObjectsOn(boolean connectionLinkedObjectsOn) {
        this.connectionLinkedObjectsOn = connectionLinkedObjectsOn;
    }

}
