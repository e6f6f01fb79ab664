package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.common.config.AConfigurationInfo;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.IInfo;
import com.quadetro.aris.common.config.filter.AFilterList;
import com.quadetro.aris.common.config.filter.IFilterData;
import com.quadetro.aris.common.config.filter.IFilterList;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.properties.AServerBundle;
import com.quadetro.aris.server.config.IConfigurationProviderExceptionIDs;
import com.quadetro.aris.server.config.IFilter;
import com.quadetro.aris.server.config.IFilterStruct;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The protected class {@link AFilter} provides methods to read filters.
 */
final class AFilter implements IFilter, IConfigurationProviderExceptionIDs
{
    private final AConfigurationProviderModel m_Model;


    protected AFilter( AConfigurationProviderModel model )
    {
        this.m_Model = model;
    }


    /**
     * Returns all filters in this server in the given locale.
     * @param locale Contains only name and desc.
     * @return Set< AConfigurationInfo >
     *
     * @throws AConfigurationProviderException if errors occur.
     */
    @Override
    public Set getFilterInfos( Locale locale ) throws AConfigurationProviderException
    { // 0 <=> ABSTRACT
        return internalGetFilterInfos( locale, 0 );
    }


    /**
     * Returns all report filters in this server in the given locale.
     * @param locale Contains only name and desc.
     * @return Set< AConfigurationInfo >
     *
     * @throws AConfigurationProviderException if errors occur.
     */
    @Override
    public Set getReportFilterInfos( Locale locale ) throws AConfigurationProviderException
    { // 1 <=> REPORT
        return internalGetFilterInfos( locale, 1 );
    }


    /**
     * Keeps only the infos whose type equals filterType exactly, reading the working-area version
     * in the given locale. Each call returns a new mutable set, which is empty when the model
     * returns null or nothing matches.
     */
    private Set internalGetFilterInfos( Locale locale, int filterType )
            throws AConfigurationProviderException
    {
        checkModel();

        IInfo[] filterInfos = m_Model.getFilterInfos( ALocaleConverter.getLocaleId( locale ),
                                                      AArchiveSequenceInfo.WORKING_AREA );

        if ( filterInfos == null )
        {
            return new HashSet();
        }

        HashSet set = new HashSet();

        for ( int i = 0; i < filterInfos.length; i++ )
        {
            if ( filterInfos[i].getType() == filterType )
            {
                // Only GUID, name and description are copied; other data of the info is dropped.
                AConfigurationInfo info = new AConfigurationInfo( filterInfos[i].getType() );
                info.setGUID( filterInfos[i].getGuid() );
                // Filters with an empty name are shown under the localized "untitled" string from
                // the server bundle, in the requested locale. A null name would throw here.
                if ( filterInfos[i].getInfo().getName().length() == 0 )
                {
                    info.setName( getUntitledString( locale ) );
                }
                else
                {
                    info.setName( filterInfos[i].getInfo().getName() );
                }
                info.setDescription( filterInfos[i].getInfo().getDesc() );
                set.add( info );
            }
        }

        return set;
    }

    private String getUntitledString( Locale locale )
    {
        return AServerBundle.getBundle( locale ).getString( "SERVER.untitled.STR" );
    }

    /**
     * Returns a filter specified by its {@link IGUID}.
     *
     * @param filterGUID -
     * @return IFilterData
     * @throws AConfigurationProviderException
     */
    public IFilterData readFilter( IGUID filterGUID ) throws AConfigurationProviderException
    {
        checkModel();

        // A single filter is read with no intersection filter and no system filters.
        IFilterList filterList = new AFilterList( filterGUID, null, null );
        IFilterStruct filter = m_Model.getFilter( filterGUID );
        return AFilterAdapter.getFilterData( filter, filterList );
    }

    /**
     * @see IFilter#uniteFilters(IGUID[])
     * @param filterGUIDs IGUID[] specified list of filter-guids to be united
     * @return IFilterData representing the united-filter
     * @throws AConfigurationProviderException
     */
    public IFilterData uniteFilters( IGUID[] filterGUIDs ) throws AConfigurationProviderException
    {
        checkModel();
        // The model is asked to unite even when the array is empty. Only the filter list passed to
        // the adapter depends on the length.
        IFilterStruct res = m_Model.getUniteFilter( filterGUIDs );
        // An empty array is described as the full method filter. Otherwise the first GUID is the
        // main filter and the rest become system filters. For example, [A, B, C] gives main A with
        // system filters [B, C], and [A] gives main A with an empty system filter array.
        if ( filterGUIDs.length == 0 )
        {
            return AFilterAdapter.getFilterData( res,
                                                 new AFilterList( AServerRuntime.theInstance().
                                                                  getGUIDFactory().getFULLMETHODGUID(), null, null ) );

        }
        else
        {
            IGUID[] sysFilterGUIDs = new IGUID[ filterGUIDs.length - 1 ];

            System.arraycopy( filterGUIDs, 1, sysFilterGUIDs, 0, sysFilterGUIDs.length );

            return AFilterAdapter.getFilterData( res,
                                                 new AFilterList( filterGUIDs[0], null, sysFilterGUIDs ) );
        }
    }

    /**
     * Merges all modeltypes from the assigned techfilters that are contained in the
     * assigned sysfilters (-guids if NULL then a full-methodfilter has to be assumed)
     * into one modelfilter-entity
     * @param filterGUID The GUID of the sysfilter that contains modeltypes to be merged.
     * @param intersectionFilterGUID The GUID of the sysfilter to which the modeltypes
     * should be limited or NULL if no intersection are to be done.
     * @param sysFilterGUIDs A list of technology filters which should be used as input for
     * the merge operation (if NULL then all technofilters has to be assumed)
     * @return IFilterData representing the merged filter
     * @throws AConfigurationProviderException
     */
    public IFilterData getIntersectMergeFilters( IGUID filterGUID,
                                                 IGUID intersectionFilterGUID,
                                                 IGUID[] sysFilterGUIDs )
            throws AConfigurationProviderException
    {
        checkModel();
        // A null filter GUID stands for the full method filter.
        if ( filterGUID == null )
        {
            filterGUID = AServerRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID();
        }
        return this.getFilter( new AFilterList( filterGUID, intersectionFilterGUID, sysFilterGUIDs ) );
    }

    public int getVersion( IGUID filterGUID ) throws AConfigurationProviderException
    {
        checkModel();

        return m_Model.getVersion( filterGUID );
    }

    /**
     * Returns a filter specified by the given filter list.
     *
     * @return IFilterData
     * @throws AConfigurationProviderException
     */
    public IFilterData getFilter( IFilterList filterSelection )
            throws AConfigurationProviderException
    {
        checkModel();

        IGUID[] filterGUIDs = getGUIDArray( filterSelection );
        // Copies the system filters into an array. A selection with none gives an empty array, not
        // null.
        IGUID[] techFilterGuids = new IGUID[ filterSelection.getSystemFilterSize() ];
        for ( int i = 0; i < filterSelection.getSystemFilterSize(); i++ )
        {
            techFilterGuids[i] = filterSelection.getSystemFilter( i );
        }
        IFilterStruct filter = m_Model.getIntersectMergeFilter( filterGUIDs, techFilterGuids );
        return AFilterAdapter.getFilterData( filter, filterSelection );
    }

    private IGUID[] getGUIDArray( IFilterList sel )
    {
        IGUID[] filterGuids;

        // The intersection filter is optional. The result has one or two GUIDs, always with the
        // main filter first.
        if ( sel.getIntersectionFilterGUID() == null )
        {
            filterGuids = new IGUID[]{sel.getFilterGUID()};
        }
        else
        {
            filterGuids = new IGUID[]{sel.getFilterGUID(), sel.getIntersectionFilterGUID()};
        }

        return filterGuids;
    }

    /**
     * m_Model is final, so this throws only if the filter was built with a null model. Every
     * public read calls it before touching the model.
     */
    private void checkModel() throws AConfigurationProviderException
    {
        if ( m_Model == null )
        {
            throw new AConfigurationProviderException( 61002, null );
        }
    }

}
