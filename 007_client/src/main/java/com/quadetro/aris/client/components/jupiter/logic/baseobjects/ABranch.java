package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.jupiterom.IBranch;

import java.util.List;

/**
 * Branch on the server, identified by its ID, with a path, a product version and an optional list
 * of registered components.
 */
public class ABranch extends AJupiterObject implements IBranch{
    /**
     * Path to branch on server
     */
    private String path;
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Version of the branch
     */
    private float productversion;
    public float getProductversion() {
        return productversion;
    }

    public void setProductversion(float productversion) {
        this.productversion = productversion;
    }

    /**
     * List of registered components
     */
    private List components = null;

    /**
     * May return null when the branch was built with the four-argument constructor and no list was
     * set afterwards.
     */
    public List getComponents() {
        return components;
    }

    public void setComponents(List components) {
        this.components = components;
    }

    /**
     * Creates a branch-object with ID id, name, path and version productversion
     * @param id branch's ID
     * @param name branch's name
     * @param path path to branch on server
     * @param productversion version of the branch
     */
    ABranch(int id, String name, String path, float productversion){
        // Leaves the component list null rather than empty, so callers of getComponents must
        // handle null.
        this(id, name, path, productversion, null);
    }
    
    /**
     * Creates a branch-object with ID id, name, path, version productversion
     * and list of components
     * @param id branch's ID
     * @param name branch's name
     * @param path path to branch on server
     * @param productversion version of the branch
     * @param components list of components
     */
    ABranch(int id, String name, String path, float productversion, List<AComponent> components){
        // The name goes to the superclass with the ID; path, version and components are kept in
        // this class.
        super(id, name);
        this.path = path;
        this.productversion = productversion;
        this.components = components;
    }
    
    /**
     * Compares branches by ID
     */
    @Override
    public boolean equals(AJupiterObject object){
        // null instanceof ABranch returns false
        return object instanceof ABranch && getID() == object.getID();
    }
}
