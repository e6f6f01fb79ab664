package com.quadetro.aris.cscommon.businesspublisher.drawing.layout;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.designerbase.layout.ALayoutParamSet;
import com.quadetro.aris.common.designerbase.layout.ALayoutParams;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLogger;

import java.util.HashMap;

/**
 * Singleton that keeps, per registered model, a working layout param set and an optional backup
 * used to reset it. The static map and default set exist only after the first getInstance call, so
 * every instance method depends on that call.
 */
public class ABPLayoutParamSetFactory
{
    private static ABPLayoutParamSetFactory INSTANCE = null;
    /**
     * Model to working/backup pair. A model is present only between register and unregister.
     */
    private static HashMap<IDesignerObject, ParamSetPair> PARAMSET = null;

    /**
     * Template for empty sets. The shown code only ever hands out clones of it, never this
     * instance.
     */
    private static ALayoutParamSet DEF_LAYOUT_PARAMSET = null;

    /**
     * Options indicating that registering a model should keep a backup of an empty
     * layout parameter set, which is used to reset the working parameter set.
     */
    public static final FactoryOptions BACKUP_WITH_DEFAULT = new FactoryOptions(true);

    /**
     * The opposite of {@link #BACKUP_WITH_DEFAULT}: registering a model keeps no backup.
     */
    public static final FactoryOptions NO_BACKUP = new FactoryOptions(false);

    /**
     * This class makes it possible to configure the factory behavior while registering a new model
     */
    public static class FactoryOptions
    {

        private ALayoutParamSet m_backupParamSet;

        /**
         * If enabled and if {@link #m_backupParamSet} is not set, the
         * factory uses an empty layout paramset as backup to restore the values
         * from. If disabled and no backup paramset is set, the factory does no backup.
         */
        private boolean m_useEmptyParamSetForBackup;

        /**
         * Creates a new instance of the factory options.
         * @param useEmptyParamSetForBackup if <code>true</code> the factory uses an empty param set
         * to restore the values
         * @see #NO_BACKUP use this constant if you don't want to do a backup of the original values
         * @see #BACKUP_WITH_DEFAULT use this constant if you want to do a backup of the original values
         */
        public FactoryOptions(boolean useEmptyParamSetForBackup)
        {
            init(null, useEmptyParamSetForBackup);
        }

        /**
         * Creates a new instance of the factory options.
         * @param backupParamSet if not <code>null</code> the factory uses this param set
         * to restore the values
         */
        public FactoryOptions(ALayoutParamSet backupParamSet)
        {
            init(backupParamSet, false);
        }

        private void init(
                ALayoutParamSet backupParamSet,
                boolean useEmptyParamSetForBackup)
        {
            m_backupParamSet = backupParamSet;
            m_useEmptyParamSetForBackup = useEmptyParamSetForBackup;
        }

        private ALayoutParamSet getBackupParamSet()
        {
            return m_backupParamSet;
        }

        private boolean useEmptySetForBackup()
        {
            return m_useEmptyParamSetForBackup;
        }

        /**
         * True if an explicit backup set was given or the empty-set flag is on. The constructors
         * never set both.
         */
        private boolean wantsBackup()
        {
            return m_backupParamSet != null || m_useEmptyParamSetForBackup;
        }

    }

    /**
     * Avoid usages
     */
    private ABPLayoutParamSetFactory()
    {
    }

    /**
     * Creates the instance, the map and the default set together, so none of them is null once an
     * instance exists.
     */
    public static ABPLayoutParamSetFactory getInstance()
    {
        if(INSTANCE == null)
        {
            INSTANCE = new ABPLayoutParamSetFactory();
            PARAMSET = new java.util.HashMap<IDesignerObject, ParamSetPair>();
            DEF_LAYOUT_PARAMSET = createEmptyParamSet();
        }
        return INSTANCE;
    }

    public static ALayoutParamSet createEmptyParamSet()
    {
        return ALayoutParamSet.createEmptyParamSet();
    }

    /**
     * Registers the given model with the factory. That way you can retrieve a paramset for the given
     * model. See {@link #getParamSet(com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel)}
     * for further information.
     * @param model
     * @param options determines whether and from which paramset a backup is made, which is used
     * for resetting the working paramset
     */
    public void register(IDesignerModel model, FactoryOptions options)
    {
        ABPLogger.assure(model != null, "Parameter model must not be null!");

        // A model that is already registered keeps its existing pair, and the new options are
        // ignored.
        if(!PARAMSET.containsKey(model))
        {
            ALayoutParamSet backupSet = null;
            // Null options behave like NO_BACKUP. The backup is a clone, so later edits to the
            // options' set do not reach it. If cloning fails, the backup is null and the model
            // cannot be reset.
            if(options != null && options.wantsBackup())
                backupSet = this.cloneParamSet(options.useEmptySetForBackup()
                        ? DEF_LAYOUT_PARAMSET : options.getBackupParamSet());

            // The working set stays null until the first getParamSet call builds it.
            PARAMSET.put(model, new ParamSetPair(null, backupSet));
        }
    }

    /**
     * Unregisters the given model and disposes the associated layout paramsets.
     * @param model
     */
    public void unregister(IDesignerModel model)
    {
        // Unknown models are ignored.
        ParamSetPair paramSetPair = getParamSetPair(model);
        if(paramSetPair != null)
        {
            paramSetPair.dispose();
            PARAMSET.remove(model);
        }
    }


    /**
     * Returns null for an unregistered model. The first call builds the working set as a clone of
     * the backup, or of the empty default. Later calls return the same instance, first resetting
     * its params from the backup when one exists. Earlier changes made by any caller are then
     * overwritten.
     */
    public ALayoutParamSet getParamSet(IDesignerModel model)
    {
       ParamSetPair paramSetPair = getParamSetPair(model);
       if(paramSetPair == null)
           return null;

       // If the clone fails, first stays null and the next call tries again.
       if(paramSetPair.getFirst() == null)
           paramSetPair.setFirst(cloneParamSet(paramSetPair.getSecond() != null
               ? paramSetPair.getSecond() : DEF_LAYOUT_PARAMSET));
       else
           resetParams(model);

       return paramSetPair.getFirst();
    }

    /**
     * Copies the backup params into the working param objects index by index, up to the shorter
     * array. With 5 working and 3 backup params, indices 0 to 2 are reset and 3 to 4 keep their
     * values.
     */
    private void resetParams(IDesignerModel model)
    {

        ParamSetPair paramSetPair = getParamSetPair(model);
        if(paramSetPair != null && paramSetPair.canBackup())
        {
            ALayoutParams[] backupParams = paramSetPair.getSecond().getParams();
            ALayoutParams[] currentParams = paramSetPair.getFirst().getParams();
            int currentLength = currentParams.length;
            int backupLength = backupParams.length;
            for(int i = 0; i < currentLength && i < backupLength; ++i)
                currentParams[i].copy(backupParams[i]);
        }
    }

    private ParamSetPair getParamSetPair(IDesignerModel model)
    {
        return PARAMSET.get(model);
    }

    /**
     * Returns null after logging if cloning is not supported. The argument is never null here,
     * because wantsBackup guarantees a source.
     */
    private ALayoutParamSet cloneParamSet(ALayoutParamSet paramSet)
    {
        ALayoutParamSet clonedSet = null;
        try
        {
            clonedSet = (ALayoutParamSet)paramSet.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            ABPLogger.printStackTrace(ex);
        }
        return clonedSet;
    }


    /**
     * Two layout paramsets: the first is the working set, the second the backup.
     * The params of the backup set are copied to the working set to reset it.
     * Without a backup paramset the working set can't be reset.
     */
    private static class ParamSetPair extends Pair<ALayoutParamSet, ALayoutParamSet>
    {
        private ParamSetPair(
                ALayoutParamSet first,
                ALayoutParamSet second)
        {
            super(first, second);
        }

        /**
         * True only once the working set has been built and a backup was made.
         */
        private boolean canBackup()
        {
            return this.getFirst() != null && this.getSecond() != null;
        }
    }
}
