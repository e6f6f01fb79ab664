package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.jupiterom.IComponentRight;
import com.quadetro.aris.client.components.jupiter.jupiterom.IUser;

/**
 * Right of one user on one component; the user is resolved at construction, the component only
 * when first requested.
 */
public class AComponentRight extends AJupiterObject implements IComponentRight {
    
    private IUser user;
    private AComponent component;
    /**
     * Creates ComponentRight-Object with id, user-ID and component-ID
     * @param id Key-ID
     * @param idUser ID of the user who gets component rights
     * @param idComponent Component ID, to which the rights are given
     */
    AComponentRight(int id, int idUser, int idComponent) {
        super(id);
        // Creates the environment singleton if needed, which loads error types, languages, users
        // and OEM versions from the database.
        this.user = AJupiterEnvironment.getEnvironment().getUsers().getUserByID(idUser);
        this.componentID = idComponent;
    }
    
    public AComponent getComponent() {
        if(component == null){
            // Loaded by ID once; stays null, and is looked up again, if the component row is
            // missing.
            component = AComponentStreamDB.load(componentID);
        }
        return this.component;
    }
    public void setComponent(AComponent component) {
        this.component = component;
    }
    private int componentID;
    

    public AUser getUser() {
        return (AUser) this.user;
    }
    public void setUser(AUser user) {
        this.user = user;
    }

    @Override
    public boolean equals(AJupiterObject object){
        return object instanceof AComponentRight && getID()==object.getID();
    }
    
}
