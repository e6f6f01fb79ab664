/*
 * Derives an object's access rights from the model it belongs to. Read follows the model's read
 * right, while write and delete both follow the model's write right. With no model, all three
 * answer false, except that a write-test-on-save context registers the object and allows the
 * write.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.server.arisom.aris.IHasModel;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.IArisObject;

class AHasModel extends AArisObject implements IHasModel {

    AHasModel(IArisObject delegate, AAccessRightContext ctx) {
        super(delegate, ctx);
    }

    @Override
    boolean hasDeleteAccess() {
        AModel model = (AModel) getDirectModel();
        if (null == model) {
            return false;
        }
        return model.hasWriteAccess();
    }

    @Override
    boolean hasReadAccess() {
        AModel model = (AModel) getDirectModel();
        if (null == model) {
            return false;
        }
        return model.hasReadAccess();
    }

    @Override
    boolean hasWriteAccess() {
        if (getContext().isWriteTestOnSave()) {
          getContext().registerWriteOnObject(this);
          return true;
        }
        AModel model = (AModel) getDirectModel();
        if (null == model) {
            return false;
        }
        return model.hasWriteAccess();
    }

    @Override
    public IModel getModel() {
        return getDirectModel();
    }

    /**
     * The delegate's model is wrapped for this context, and the callers cast the result to AModel.
     * The helper must therefore hand back an AModel for any non-null model.
     */
    private IModel getDirectModel() {
        return (IModel) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getModel());
    }

    protected IHasModel getMyDelegate() {
        return (IHasModel) getDelegate();
    }
}
