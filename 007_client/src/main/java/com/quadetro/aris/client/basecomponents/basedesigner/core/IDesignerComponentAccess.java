/*
 * Gives callers one accessor for the owning DesignerComponent; DesignerFrame answers through its
 * DesignerPane.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.core;

public interface IDesignerComponentAccess
{
    DesignerComponent getDesignerComponent();
}
