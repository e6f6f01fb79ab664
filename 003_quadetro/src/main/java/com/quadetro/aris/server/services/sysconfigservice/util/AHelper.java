/*
 * Static helpers for the sysconfig service. They resolve and cache the sysconfig directory, parse
 * decimal int and short values by hand, and escape and unescape text for XML. They also build
 * union and intersection filters, copy filter, chart, template and font records, and decode bit
 * fields packed into attribute and template identifiers. uniteFilters and intersectFilters sort
 * each list of the filters passed in, in place, and then fold them together pairwise through the
 * private sorted-merge helpers, so callers see their filters reordered afterwards. The cached
 * directory path is the only static field that changes, and it is read and written under the class
 * lock.
 */
package com.quadetro.aris.server.services.sysconfigservice.util;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.cfg.AServerSettings;
import com.quadetro.aris.server.services.sysconfigservice.logic.ADataHandlerFactory;
import com.quadetro.aris.server.services.sysconfigservice.logic.ASysConfigException;
import com.quadetro.aris.server.services.sysconfigservice.logic.ICommonTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignModelToSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AChartDef;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFilter;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFont;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFontStyle;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AGroupQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AModelQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANestedQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AObjToModelQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AObjToObjQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplate;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateCxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateSymbol;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class AHelper
{
   public static final int   FILECHUNKSIZE     = 16384;

   /**
    * Cached sysconfig directory; null means not yet resolved. getSysConfigDir fills it on its
    * first call and setSysConfigDir overwrites it, so setting it back to null makes the next
    * getSysConfigDir resolve it again from the server settings.
    */
   private static String     g_sSysConfigPath  = null;

   /**
    * Powers of ten indexed by digit position counted from the right. Index 9 is the last entry, so
    * parseInt can place a nonzero digit at ten positions at most; a nonzero digit at an eleventh
    * position indexes past the array and throws ArrayIndexOutOfBoundsException.
    */
   private static final int  mult[]            = new int[] {1,10,100,1000,10000,100000,1000000,10000000,100000000,1000000000};
   /**
    * Powers of ten for parseShort, indexed the same way but only up to position 4, so a nonzero
    * digit at a sixth position from the right throws ArrayIndexOutOfBoundsException.
    */
   private static final short short_mult[]     = new short[] {1,10,100,1000,10000};

   /**
    * Unboxes each element in list order. trimToSize shrinks the caller's list capacity as a side
    * effect. A null element throws NullPointerException from intValue, and an empty list yields an
    * empty array.
    */
   public static int[] convertIntegerArrayList2IntArray( ArrayList<Integer> alList )
   {
      int [] ar;

      alList.trimToSize();
      int iSize = alList.size();
      ar = new int[ iSize ];
      for( int i=0; i<iSize; i++ )
         ar[i] = alList.get( i ).intValue();

      return ar;
   }

    /**
     * Same conversion as convertIntegerArrayList2IntArray, but for Short elements. The caller's
     * list is trimmed as well, and a null element throws NullPointerException.
     */
    public static short[] convertShortArrayList2shortArray( ArrayList<Short> alList )
    {
       short [] ar;

       alList.trimToSize();
       int iSize = alList.size();
       ar = new short[ iSize ];
       for( int i=0; i<iSize; i++ )
          ar[i] = alList.get( i ).shortValue();

       return ar;
    }

   /**
    * Calls getSysConfigDir first, so asking for the backup dir also triggers the lazy resolution
    * of the sysconfig path; the data handler derives the backup location from it.
    */
   public static String getBackupDir()
   {
      return (ADataHandlerFactory.getDataHandler().getBackupDir(getSysConfigDir()));
   }

   /**
    * Synchronized on the same class lock as getSysConfigDir, so a value set here is the one the
    * next getSysConfigDir returns, with no resolution from settings.
    */
   public static synchronized void setSysConfigDir( String sPath )
   {
      g_sSysConfigPath = sPath;
   }

   /**
    * Returns path of SysConfig dir as configured in the server settings. Falls back to the server's default
    * sysconfig dir if the configured path does not exist or cannot be read.
    * @return sysconfig path
    */
   public static synchronized String getSysConfigDir()
   {
      // Resolution runs only while the cache is null. After that the cached value is returned even
      // if the directory is later removed.
      if( g_sSysConfigPath == null )
      {
         try
         {
            // The configured value is cached before it is checked, so while the existence test
            // runs the field briefly holds a path that may be replaced by the fallback below.
            g_sSysConfigPath = AServerSettings.getInstance().getSysConfigPath( );
            File f = new File(g_sSysConfigPath);
            if(f.exists()) {
                   Logger.getLogger ( "com.quadetro.aris.server.ServerOutput" ).log(Level.INFO, "- using path: " + g_sSysConfigPath);
            } else {
                   // The warning prints the fallback path before it is assigned on the next line,
                   // so the logged value and the cached value agree.
                   Logger.getLogger ( "com.quadetro.aris.server.ServerOutput" ).log(Level.INFO, "*** WARNING: Could not find path '" + g_sSysConfigPath + "'! Sysconfig Path is still " + AServerPath.getSysConfigDir());
                   g_sSysConfigPath = AServerPath.getSysConfigDir();
            }
         }
         catch(Throwable t)
         {
            // Any Throwable counts as a failure here, whether thrown while reading the settings or
            // by the File constructor on a null path, and it silently selects the server's default
            // sysconfig dir.
            g_sSysConfigPath =  AServerPath.getSysConfigDir();
         }
      }

      return (g_sSysConfigPath);
   }

   public static String getSysConfigLogDir()
   {
      // Built fresh on each call and never cached: a "sysconfig" subfolder of the file transfer
      // dir, independent of the resolved sysconfig dir.
      return AServerPath.getFileTransferDir()+File.separator+"sysconfig";
   }

   public static String getRestoreDir()
   {
      // Like getBackupDir, this resolves the sysconfig dir first and lets the data handler derive
      // the restore location from it.
      return (ADataHandlerFactory.getDataHandler().getRestoreDir(getSysConfigDir()));
   }

  /**
   * Returns the integer representation of this string
   * @param sNumber
   * @return number, 0 if sNumber is null
   * @throws java.lang.NumberFormatException The string contains non digits (except a leading -)
   */
  public static int parseInt(String sNumber) throws NumberFormatException
  {
     // Digits are scanned right to left and digit d at position nPot adds d*10^nPot. For "-305":
     // '5' adds 5, '0' adds nothing, '3' adds 300, and the leading '-' returns -305. An empty
     // string returns 0, as does a lone "-". '+', spaces and other characters throw
     // NumberFormatException.
     int nRet = 0;

     if (sNumber==null)
     {
        return 0;
     }

     int nIndex  = 0;
     int nPot    = 0;
     
     // Ten nonzero digit positions can exceed int range, and the additions then wrap without an
     // error; for example "3000000000" does not return three billion. Zeros never read mult, so
     // "00000000000" with eleven zeros still returns 0.
     for( nIndex = sNumber.length()-1; nIndex >= 0; nIndex-- )
     {
        switch( sNumber.charAt ( nIndex ) )
        {
           case '0' :
              // *0 is 0 *10^nPot
              break;

           case '1' :
              nRet += 1 * mult [ nPot ];
              break;

           case '2' :
              nRet += 2 * mult [ nPot ];
              break;

           case '3' :
              nRet += 3 * mult [ nPot ];
              break;

           case '4' :
              nRet += 4 * mult [ nPot ];
              break;

           case '5' :
              nRet += 5 * mult [ nPot ];
              break;

           case '6' :
              nRet += 6 * mult [ nPot ];
              break;

           case '7' :
              nRet += 7 * mult [ nPot ];
              break;

           case '8' :
              nRet += 8 * mult [ nPot ];
              break;

           case '9' :
              nRet += 9 * mult [ nPot ];
              break;

           case '-' :
              // A minus is accepted only at index 0. Because that is the last character scanned,
              // the total is already complete and can be negated and returned at once. A minus
              // anywhere else, as in "3-5", is rejected.
              if( nIndex == 0 )
                 return nRet *= -1;
              else
                 throw new NumberFormatException( "'" + sNumber + "' is not a number." );

           default:
              throw new NumberFormatException( "'" + sNumber + "' is not a number." );
        }
        // The position advances after every digit, including zeros, so a zero still shifts the
        // digits to its left by one power of ten.
        nPot++;
     }
     return nRet;

  }


  /**
   * Returns the short representation of this string
   * @param sNumber
   * @return number
   * @throws java.lang.NumberFormatException The string contains non digits (except a leading -)
   */
  public static final short parseShort(String sNumber) throws NumberFormatException
  {
     // Same right-to-left scheme as parseInt, without its null check, so a null string throws
     // NullPointerException from length(). The compound += narrows to short on each step, so
     // totals above 32767 wrap: "40000" gives 4*10000 cast to short, which is -25536.
     short nRet = 0;

     int nIndex  = 0;
     int nPot    = 0;
     
     for( nIndex = sNumber.length()-1; nIndex >= 0; nIndex-- )
     {
        switch( sNumber.charAt ( nIndex ) )
        {
           case '0' :
              // *0 is 0 *10^nPot
              break;

           case '1' :
              nRet += 1 * short_mult [ nPot ];
              break;

           case '2' :
              nRet += 2 * short_mult [ nPot ];
              break;

           case '3' :
              nRet += 3 * short_mult [ nPot ];
              break;

           case '4' :
              nRet += 4 * short_mult [ nPot ];
              break;

           case '5' :
              nRet += 5 * short_mult [ nPot ];
              break;

           case '6' :
              nRet += 6 * short_mult [ nPot ];
              break;

           case '7' :
              nRet += 7 * short_mult [ nPot ];
              break;

           case '8' :
              nRet += 8 * short_mult [ nPot ];
              break;

           case '9' :
              nRet += 9 * short_mult [ nPot ];
              break;

           case '-' :
              if( nIndex == 0 )
                 return  nRet *= -1;
              else
                 throw new NumberFormatException( "'" + sNumber + "' is not a number." );

           default:
              throw new NumberFormatException( "'" + sNumber + "' is not a number." );
        }
        nPot++;
     }
     return nRet;

  }


	/**
	 * Returns true only for "yes" in any letter case; "true", "1" or "y" give false, and a null
	 * value throws NullPointerException.
	 */
	public static boolean parseBoolean( String sValue )
	{
		if( sValue.compareToIgnoreCase( "yes" ) == 0 ) return true;
		
		return false;
	}
	
	
  /**
   * Returns a filter that is the union of all passed filters.
   * If one of the filters is a full method filter, the resulting filter is a full method filter too.
   * @param filters
   * @return unioned filter
   */
  public static AFilter uniteFilters( AFilter[] filters )
  {
    // With no filters a fresh AFilter is returned. With one filter, or when the first is a full
    // method filter, that same instance is returned rather than a copy, so callers must not expect
    // a new object.
    if( filters.length <= 0 ) return new AFilter();
    else if( filters.length == 1 || filters[0].m_bIsFullMethod ) return filters[0];
    
    // These accumulators start null and are seeded from filters[0]'s own arrays. Because
    // filters[0] is known not to be a full method filter at this point, the i == 0 branch always
    // runs first and seeds them before any merge.
    boolean             bHasFullMethod  = false;
    Object[]            lstAttrs        = null;
    Object[]            lstCxns         = null;
    Object[]            lstAssignments  = null;
    Object[]            lstModelSymbols = null;
    int[]               lstModelTypes   = null;
    int[]               lstObjTypes     = null;
    int[]               lstCxnDefs      = null;

    final AAttrComparator                   objAttrComparator         = new AAttrComparator();
    final ACxnComparator                    objCxnComparator          = new ACxnComparator();
    final AAssignModelObjComparator         objAssignmentComparator   = new AAssignModelObjComparator();
    final AAssignModelSymbolComparator      objModelSymbolComparator  = new AAssignModelSymbolComparator();
    
    for( int i=0; i < filters.length; i++ )
    {
      // The first full method filter ends the loop. Lists merged so far are discarded, but the
      // earlier filters stay sorted in place.
      if( filters[i].m_bIsFullMethod )
      {
        bHasFullMethod = true;
        break;
      }
      else if( i == 0 )
      {
        // #1 Make sure all arrays are sorted        
        
        // #2 Attributes
        lstAttrs = filters[i].m_lstAttrs;
        // The seed lists are filters[0]'s arrays themselves, sorted in place, so the caller's
        // filter is reordered. Each list must be non-null, because Arrays.sort throws
        // NullPointerException on null. Sorting is required because the merge helpers walk both
        // arrays in comparator order.
        Arrays.sort( lstAttrs, objAttrComparator );
        // #3 connections
        lstCxns = filters[i].m_lstCxns;
        Arrays.sort( lstCxns, objCxnComparator );
        // #4 assignments
        lstAssignments = filters[i].m_lstAssignments;
        Arrays.sort( lstAssignments, objAssignmentComparator );
        // #5 model symbols
        lstModelSymbols = filters[i].m_lstModelSymbols;
        Arrays.sort( lstModelSymbols, objModelSymbolComparator );
        // #6 model types
        lstModelTypes = filters[i].m_lstModelTypes;
        Arrays.sort( lstModelTypes );  
        // #7 object types
        lstObjTypes = filters[i].m_lstObjTypes;
        Arrays.sort( lstObjTypes );
        // #8 connection definitions
        lstCxnDefs = filters[i].m_lstCxnDefs;
        Arrays.sort( lstCxnDefs );
      }
      else
      {
        // #1 sort next array
        // #2 Attributes
        Arrays.sort( filters[i].m_lstAttrs, objAttrComparator );
        // uniteArrays may hand back one of its inputs unchanged when the other is empty or null.
        // The accumulator can therefore be the very array of some input filter until a real merge
        // produces a new one.
        lstAttrs = uniteArrays( lstAttrs, filters[i].m_lstAttrs, objAttrComparator );

        Arrays.sort( filters[i].m_lstCxns, objCxnComparator );
        lstCxns = uniteArrays( lstCxns, filters[i].m_lstCxns, objCxnComparator );
        
        Arrays.sort( filters[i].m_lstAssignments, objAssignmentComparator );
        lstAssignments = uniteArrays( lstAssignments, filters[i].m_lstAssignments, objAssignmentComparator );
        
        Arrays.sort( filters[i].m_lstModelSymbols, objModelSymbolComparator );
        lstModelSymbols = uniteArrays( lstModelSymbols, filters[i].m_lstModelSymbols, objModelSymbolComparator );

        // #6 model types
        Arrays.sort( filters[i].m_lstModelTypes );
        // The int lists get the same sort-then-merge treatment, ordered by plain numeric value
        // instead of a comparator.
        lstModelTypes = uniteArrays( lstModelTypes, filters[i].m_lstModelTypes );
        // #7 object types
        Arrays.sort( filters[i].m_lstObjTypes );
        lstObjTypes = uniteArrays( lstObjTypes, filters[i].m_lstObjTypes );
        // #8 connection definitions
        Arrays.sort( filters[i].m_lstCxnDefs );
        lstCxnDefs = uniteArrays( lstCxnDefs, filters[i].m_lstCxnDefs );
      }
    }
    
    // Guid, infos and group id come from filters[0] alone, while the key is cleared and the
    // not-configured attributes are emptied whatever the inputs held.
    AFilter objRes = new AFilter();
    objRes.m_Guid = filters[0].m_Guid;
    objRes.m_lstInfo = filters[0].m_lstInfo;
    objRes.m_shGroupId = filters[0].m_shGroupId;
    objRes.m_sKey = "";
    objRes.m_lstNotConfAttr = new AAttr[0];
    
    // In the full method case the list fields are not set here and keep whatever new AFilter()
    // gives them.
    if( bHasFullMethod )
    {
      objRes.m_bIsFullMethod = true;
    }
    else
    {
      // The merge helpers return Object[], so each list is copied into a typed array. arraycopy
      // checks each element's type and throws ArrayStoreException if an element does not fit the
      // target array.
      objRes.m_lstAttrs = new AAttr[ lstAttrs.length ];
      System.arraycopy( lstAttrs, 0, objRes.m_lstAttrs, 0, lstAttrs.length );
      
      objRes.m_lstCxns = new ACxn[ lstCxns.length ];
      System.arraycopy( lstCxns, 0, objRes.m_lstCxns, 0, lstCxns.length );
      
      objRes.m_lstAssignments = new AAssignment[ lstAssignments.length ];
      System.arraycopy( lstAssignments, 0, objRes.m_lstAssignments, 0, lstAssignments.length );
      
      objRes.m_lstModelSymbols = new AAssignModelToSymbol[ lstModelSymbols.length ];
      System.arraycopy( lstModelSymbols, 0, objRes.m_lstModelSymbols, 0, lstModelSymbols.length );
      
      // The int arrays are assigned without a copy, so the result may share an array with one of
      // the input filters when a merge step returned an input unchanged.
      objRes.m_lstModelTypes = lstModelTypes;
      objRes.m_lstObjTypes = lstObjTypes;
      objRes.m_lstCxnDefs = lstCxnDefs;
    }
    
    return objRes;
  }

  /**
   * Returns a filter that is the intersection of all passed filters.
   * The resulting filter is a full method filter only if all passed filters are full method filters.
   * @param filters
   * @return intersection filter
   */
  public static AFilter intersectFilters( AFilter[] filters )
  {
    // The length-one case is checked first and returns the given instance itself; an empty array
    // yields a fresh AFilter.
    if( filters.length == 1 ) return filters[0];
    if( filters.length == 0 ) return new AFilter();
    
    StringBuffer sbGuids = new StringBuffer();

    // Starts true and is cleared by the first filter that is not a full method filter. Full method
    // filters are skipped entirely, so they never narrow the intersection of the remaining
    // filters.
    boolean             bIsFullMethod   = true;
    Object[]            lstAttrs        = null;
    Object[]            lstCxns         = null;
    Object[]            lstAssignments  = null;
    Object[]            lstModelSymbols = null;
    int[]               lstModelTypes   = null;
    int[]               lstObjTypes     = null;
    int[]               lstCxnDefs      = null;
    
    final AAttrComparator                   objAttrComparator         = new AAttrComparator();
    final ACxnComparator                    objCxnComparator          = new ACxnComparator();
    final AAssignModelObjComparator         objAssignmentComparator   = new AAssignModelObjComparator();
    final AAssignModelSymbolComparator      objModelSymbolComparator  = new AAssignModelSymbolComparator();
    
    boolean bFirst = true;
    
    for( int i=0; i < filters.length; i++ )
    {
      sbGuids.append(filters[i].m_Guid.toString());
      if( !filters[i].m_bIsFullMethod )
      {
        // if any filter is not of type ASIFullMethod, the resulting filter is not of type ASIFullMethod
        bIsFullMethod   = false;
        // The seed is the first filter that is not a full method filter, which need not be
        // filters[0]. Its arrays are sorted in place and used directly as the starting
        // accumulators.
        if( bFirst )
        {
          bFirst = false;
          // #1 Make sure all arrays are sorted        
        
          // #2 Attributes
          lstAttrs = filters[i].m_lstAttrs;
          Arrays.sort( lstAttrs, objAttrComparator );
          // #3 connections
          lstCxns = filters[i].m_lstCxns;
          Arrays.sort( lstCxns, objCxnComparator );
          // #4 assignments
          lstAssignments = filters[i].m_lstAssignments;
          Arrays.sort( lstAssignments, objAssignmentComparator );
          // #5 model symbols
          lstModelSymbols = filters[i].m_lstModelSymbols;
          Arrays.sort( lstModelSymbols, objModelSymbolComparator );
          // #6 model types
          lstModelTypes = filters[i].m_lstModelTypes;
          Arrays.sort( lstModelTypes );  
          // #7 object types
          lstObjTypes = filters[i].m_lstObjTypes;
          Arrays.sort( lstObjTypes );
          // #8 connection definitions
          lstCxnDefs = filters[i].m_lstCxnDefs;
          Arrays.sort( lstCxnDefs );
        }
        else
        {
          // #1 sort next array
          // #2 Attributes
          Arrays.sort( filters[i].m_lstAttrs, objAttrComparator );
          // intersectArrays returns an empty array as soon as either side is null or empty. One
          // filter with an empty list therefore empties that list in the result for every later
          // step too.
          lstAttrs = intersectArrays( lstAttrs, filters[i].m_lstAttrs, objAttrComparator );

          Arrays.sort( filters[i].m_lstCxns, objCxnComparator );
          lstCxns = intersectArrays( lstCxns, filters[i].m_lstCxns, objCxnComparator );
        
          Arrays.sort( filters[i].m_lstAssignments, objAssignmentComparator );
          lstAssignments = intersectArrays( lstAssignments, filters[i].m_lstAssignments, objAssignmentComparator );
        
          Arrays.sort( filters[i].m_lstModelSymbols, objModelSymbolComparator );
          lstModelSymbols = intersectArrays( lstModelSymbols, filters[i].m_lstModelSymbols, objModelSymbolComparator );

          // #6 model types
          Arrays.sort( filters[i].m_lstModelTypes );
          // Example for the int lists: [3,5,7] intersected with [5,7,9] keeps 5 and 7, and a later
          // filter holding only [7] narrows the result to [7].
          lstModelTypes = intersectArrays( lstModelTypes, filters[i].m_lstModelTypes );
          // #7 object types
          Arrays.sort( filters[i].m_lstObjTypes );
          lstObjTypes = intersectArrays( lstObjTypes, filters[i].m_lstObjTypes );
          // #8 connection definitions
          Arrays.sort( filters[i].m_lstCxnDefs );
          lstCxnDefs = intersectArrays( lstCxnDefs, filters[i].m_lstCxnDefs );          
        }
        sbGuids.append(ICommonTags.NL);
      }
    }
    
    AFilter objRes = new AFilter();
    // Guid and infos are taken from filters[0] even when that filter was a full method filter
    // skipped above. The group id is fixed at 1 rather than taken from any input.
    objRes.m_Guid = filters[0].m_Guid;
    objRes.m_lstInfo = filters[0].m_lstInfo;
    objRes.m_shGroupId = 1;
    objRes.m_sKey = "";
    objRes.m_lstNotConfAttr = new AAttr[0];
    
    if( bIsFullMethod )
    {
      // Unlike uniteFilters, the full method result gets explicit empty arrays for every list.
      objRes.m_bIsFullMethod = true;
      
      objRes.m_lstAttrs = new AAttr[0];
      objRes.m_lstCxns = new ACxn[0];
      objRes.m_lstAssignments = new AAssignment[0];
      objRes.m_lstModelSymbols = new AAssignModelToSymbol[0];
      objRes.m_lstModelTypes = new int[0];
      objRes.m_lstObjTypes = new int[0];
      objRes.m_lstCxnDefs = new int[0];
    }
    else
    {
      // Merged Object[] lists are copied into typed arrays; the int arrays below are assigned
      // without a copy and may be shared with an input filter.
      objRes.m_lstAttrs = new AAttr[ lstAttrs.length ];
      System.arraycopy( lstAttrs, 0, objRes.m_lstAttrs, 0, lstAttrs.length );
      
      objRes.m_lstCxns = new ACxn[ lstCxns.length ];
      System.arraycopy( lstCxns, 0, objRes.m_lstCxns, 0, lstCxns.length );
      
      objRes.m_lstAssignments = new AAssignment[ lstAssignments.length ];
      System.arraycopy( lstAssignments, 0, objRes.m_lstAssignments, 0, lstAssignments.length );
      
      objRes.m_lstModelSymbols = new AAssignModelToSymbol[ lstModelSymbols.length ];
      System.arraycopy( lstModelSymbols, 0, objRes.m_lstModelSymbols, 0, lstModelSymbols.length );
      
      objRes.m_lstModelTypes = lstModelTypes;
      objRes.m_lstObjTypes = lstObjTypes;
      objRes.m_lstCxnDefs = lstCxnDefs;
    }
    return objRes;
  }
    
  /**
   * replaces special characters with substitutes to create xml safe strings
   * @param sValue - original string
   * @return string with substitutes
   */
  public static String normalize( String sValue )
  {
    // null gives an empty string. '\r' is dropped and '\n' becomes the escaped text of a br tag,
    // so "a<b\r\nc" turns into "a&lt;b&lt;br&gt;c". Once unescaped, that reads "<br>", which
    // _normalize maps back to "\n".
    StringBuffer sb = new StringBuffer();
    int nLength = (sValue != null) ? sValue.length() : 0;
    for (int i = 0; i < nLength; i += 1) 
    {
      char c = sValue.charAt(i);
      switch( c )
      {
        case '<':
          sb.append("&lt;");
          break;
        case '>':
          sb.append("&gt;");
          break;
        // Replacement text is appended and never scanned again, so the escaped br written for '\n'
        // is not escaped a second time.
        case '&':
          sb.append("&amp;");
          break;
        case '\'':
          sb.append("&apos;");
          break;
        case '\"':
          sb.append("&quot;");
          break;
        case '\r' :
          break;          
        case '\n':
          sb.append("&lt;br&gt;");
          break;
        default:
          sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Undoes only part of normalize. The two characters backslash and 'n' become "\r\n", and the
   * literal text "<br>" becomes "\n". Entities such as &lt; are left untouched, so input usually
   * arrives here already entity-decoded.
   */
  public static String _normalize( String sValue )
  {
    StringBuffer sb = new StringBuffer();
    int nLength = (sValue != null) ? sValue.length() : 0;
    for (int i = 0; i < nLength; i += 1) 
    {
      char c = sValue.charAt(i);
      switch( c )
      {
        case '\\':
          // The bounds check keeps a trailing lone backslash as it is. Example: the characters a,
          // \, n, b come out as a, CR, LF, b.
          if (i+1 < nLength && sValue.charAt(i+1)=='n') {
            sb.append("\r\n");
            i++;
          } else {
            sb.append(c);
          }
          break;
        default:
          sb.append(c);
      }
    }
    //Now we have to treat the "<br>"-Tags:
    String sRe=sb.toString().replaceAll("<br>", "\n");
    return sRe;
  }

  /**
   * Returns a copy under a new guid with the key cleared. Infos become new ABaseInfo objects and
   * the int arrays are copied. The object lists get new arrays that hold the same element objects,
   * so editing an AAttr, ACxn, assignment or model symbol through the copy also changes the
   * source. Any null list in the source throws NullPointerException.
   */
  public static AFilter copyData_Filter( IGUID GUID, AFilter objSource )
  {
     AFilter objRes      = new AFilter();
     
     int fi;
    
     objRes.m_Guid         = GUID;
     objRes.m_shGroupId    = objSource.m_shGroupId;
     objRes.m_bIsFullMethod = objSource.m_bIsFullMethod;
     objRes.m_sKey         = "";
  
    // #2 Infos
    objRes.m_lstInfo = new ABaseInfo[ objSource.m_lstInfo.length ];
    for( fi=0; fi < objSource.m_lstInfo.length; fi++ )
    {
        ABaseInfo objBaseInfo = objSource.m_lstInfo[fi];
        
        ABaseInfo objNewInfo = new ABaseInfo();
        objNewInfo.m_nLocaleId = objBaseInfo.m_nLocaleId;
        objNewInfo.m_sName = objBaseInfo.m_sName;
        objNewInfo.m_sDesc = objBaseInfo.m_sDesc;
        
        objRes.m_lstInfo[fi] = objNewInfo;
    }
    
    // #3 ObjTypes
    objRes.m_lstObjTypes = new int[ objSource.m_lstObjTypes.length ];
    System.arraycopy( objSource.m_lstObjTypes, 0, objRes.m_lstObjTypes, 0, objSource.m_lstObjTypes.length );
    
    // #4 ModelTypes
    objRes.m_lstModelTypes = new int[ objSource.m_lstModelTypes.length ];
    System.arraycopy( objSource.m_lstModelTypes, 0, objRes.m_lstModelTypes, 0, objSource.m_lstModelTypes.length );
    
    // #5 CxnDefs
    objRes.m_lstCxnDefs = new int[ objSource.m_lstCxnDefs.length ];
    System.arraycopy( objSource.m_lstCxnDefs, 0, objRes.m_lstCxnDefs, 0, objSource.m_lstCxnDefs.length );
    
    // #6 Attrs
    objRes.m_lstAttrs = new AAttr[ objSource.m_lstAttrs.length ];
    System.arraycopy( objSource.m_lstAttrs, 0, objRes.m_lstAttrs, 0, objSource.m_lstAttrs.length );
    
    // #7 Cxns
    objRes.m_lstCxns = new ACxn[ objSource.m_lstCxns.length ];
    System.arraycopy( objSource.m_lstCxns, 0, objRes.m_lstCxns, 0, objSource.m_lstCxns.length );
    
    // #8 Assignments
    objRes.m_lstAssignments = new AAssignment[ objSource.m_lstAssignments.length ];
    System.arraycopy( objSource.m_lstAssignments, 0, objRes.m_lstAssignments, 0, objSource.m_lstAssignments.length );
    
    // #9 Model Symbols
    objRes.m_lstModelSymbols = new AAssignModelToSymbol[ objSource.m_lstModelSymbols.length ];
    System.arraycopy( objSource.m_lstModelSymbols, 0, objRes.m_lstModelSymbols, 0, objSource.m_lstModelSymbols.length );
    
    // #10 NotConfAttrs
    objRes.m_lstNotConfAttr = new AAttr[ objSource.m_lstNotConfAttr.length ];
    System.arraycopy(objSource.m_lstNotConfAttr, 0, objRes.m_lstNotConfAttr, 0, objSource.m_lstNotConfAttr.length);
    
    return objRes;
  } 
   
 
  /**
   * Same copy pattern as copyData_Filter: a new guid, scalar fields carried over, infos rebuilt as
   * new ABaseInfo objects, and the attribute type numbers copied into a new int array.
   */
  public static AChartDef copyData_ChartDef( IGUID GUID, AChartDef objChartDef )
  {
     AChartDef objNewChartDef = new AChartDef();

     objNewChartDef.m_Guid            = GUID;
     objNewChartDef.m_nObjTypeNum     = objChartDef.m_nObjTypeNum;
     objNewChartDef.m_shChartType     = objChartDef.m_shChartType;
     objNewChartDef.m_shSortAttribut  = objChartDef.m_shSortAttribut;
     objNewChartDef.m_shSorting       = objChartDef.m_shSorting;
     objNewChartDef.m_sChartTemplate  = objChartDef.m_sChartTemplate;

     // Infos
     objNewChartDef.m_lstInfo = new ABaseInfo[ objChartDef.m_lstInfo.length ];
     for( int i=0; i < objChartDef.m_lstInfo.length; i++ )
     {
        ABaseInfo objBaseInfo = objChartDef.m_lstInfo[i];
             
        ABaseInfo objNewInfo = new ABaseInfo();
        objNewInfo.m_nLocaleId = objBaseInfo.m_nLocaleId;
        objNewInfo.m_sName = objBaseInfo.m_sName;
        objNewInfo.m_sDesc = objBaseInfo.m_sDesc;
             
        objNewChartDef.m_lstInfo[i] = objNewInfo;
     }

     // AttrTypNums
     objNewChartDef.m_lstAttrTypeNum = new int[ objChartDef.m_lstAttrTypeNum.length ];
     System.arraycopy( objChartDef.m_lstAttrTypeNum, 0, objNewChartDef.m_lstAttrTypeNum, 0, objChartDef.m_lstAttrTypeNum.length );
    
     return objNewChartDef;
}

          /**
           * Infos are rebuilt as new objects, while the model, connection and symbol arrays are
           * new arrays holding the same element objects as the source template.
           */
          public static ATemplate copyData_Template( IGUID GUID, ATemplate objTemplate )
          {
            ATemplate objNewTemplate = new ATemplate();
    
            objNewTemplate.m_Guid = GUID;
            
            objNewTemplate.m_lstInfo = new ABaseInfo[ objTemplate.m_lstInfo.length ];
            for( int i=0; i < objTemplate.m_lstInfo.length; i++ )
            {
              ABaseInfo objBaseInfo = objTemplate.m_lstInfo[i];
             
              ABaseInfo objNewInfo = new ABaseInfo();
              objNewInfo.m_nLocaleId = objBaseInfo.m_nLocaleId;
              objNewInfo.m_sName = objBaseInfo.m_sName;
              objNewInfo.m_sDesc = objBaseInfo.m_sDesc;
             
              objNewTemplate.m_lstInfo[i] = objNewInfo;
        }
            
        // #3 Models
        objNewTemplate.m_lstModel = new ATemplateModel[ objTemplate.m_lstModel.length ];
        System.arraycopy( objTemplate.m_lstModel, 0, objNewTemplate.m_lstModel, 0, objTemplate.m_lstModel.length );
        
        // #4 Cxns
        objNewTemplate.m_lstCxn = new ATemplateCxn[ objTemplate.m_lstCxn.length ];
        System.arraycopy( objTemplate.m_lstCxn, 0, objNewTemplate.m_lstCxn, 0, objTemplate.m_lstCxn.length );
        
        // #5 Symbols
        objNewTemplate.m_lstSymbol = new ATemplateSymbol[ objTemplate.m_lstSymbol.length ];
        System.arraycopy( objTemplate.m_lstSymbol, 0, objNewTemplate.m_lstSymbol, 0, objTemplate.m_lstSymbol.length );
            
        return objNewTemplate;
          }

          /**
           * Each style becomes a new AFontStyle holding only the four fields assigned below.
           * Fields of the font other than guid and styles are not carried over and keep what new
           * AFont() gives them.
           */
          public static AFont copyData_Font(IGUID GUID, AFont objFont)
          {
             AFont objNewFont = new AFont();

             objNewFont.m_Guid = GUID;
            
             objNewFont.m_Styles = new AFontStyle[ objFont.m_Styles.length ];
             for( int i=0; i < objFont.m_Styles.length; i++ )
             {
                // Information for the individual font styles
            
                AFontStyle objNewStyle = new AFontStyle();
            
                objNewStyle.m_lColor    = objFont.m_Styles[i].m_lColor;
                objNewStyle.m_nLocaleId     = objFont.m_Styles[i].m_nLocaleId;
                objNewStyle.m_LogFont   = objFont.m_Styles[i].m_LogFont;
                objNewStyle.m_sName = objFont.m_Styles[i].m_sName;
                
                objNewFont.m_Styles[i] = objNewStyle;
            }
        
            return objNewFont;
          }
         




	public static boolean isValidItemKindNum(int _nItemKindNum) 
	{
		// True only for the three listed values; every other number, including negatives and zero,
		// returns false.
		switch(_nItemKindNum) 
		{
			case 10005:
			case 10008:
			case 10009:
				return true;
			default:
				return false;
			
		} // end switch
		
	} // end isValidItemKindNum
  
  
  /**
   * Intersects two sorted arrays.
   * The result is sorted like the input arrays.
   * @param lstArray1
   * @param lstArray2
   * @param objCnst comparator the arrays are sorted by
   */
  private static Object[] intersectArrays( Object[] lstArray1, Object[] lstArray2, Comparator objCnst )
  {
    // Both arrays must already be sorted by objCnst. Null or empty on either side yields an empty
    // result, which also guarantees the do-while below starts with valid indices.
    if( isInvalidArray(lstArray1) || isInvalidArray(lstArray2) )
    {
      return new Object[0];
    }
    
    int nIndex1 = 0;
    int nIndex2 = 0;
    
    ArrayList<Object> lstResultArray = new ArrayList<Object>();
    
    int nDiff = 0;
    do
    { 
      // Two-pointer walk: the side whose element compares smaller advances. On a match one element
      // is kept and both sides advance, so duplicates pair up one to one; [a,a] intersected with
      // [a] gives [a].
      nDiff = objCnst.compare( lstArray1[nIndex1], lstArray2[nIndex2] );
      if( nDiff == 0 )
      {
        // The server config flag is read on every match and decides which of two equal elements
        // survives. When it is true, the element from the second array, taken from the later
        // filter, is kept; otherwise the element from the first array is kept.
        if (AArisServerCfgReader.theInstance().doesEvaluationFilterWin())
          lstResultArray.add( lstArray2[nIndex2] );
        else
          lstResultArray.add( lstArray1[nIndex1] );
        nIndex1++;
        nIndex2++;
      }
      else if( nDiff < 0 )
      {
        nIndex1++;
      }
      else
      {
        nIndex2++;
      }
    }
    while( nIndex1 < lstArray1.length && nIndex2 < lstArray2.length );

    return lstResultArray.toArray();
  }
  
  
  /**
   * Intersects two sorted int arrays.
   * The result is sorted like the input arrays.
   * @param lstArray1
   * @param lstArray2
   */
  private static int[] intersectArrays( int[] lstArray1, int[] lstArray2 )
  {
    if( isInvalidArray(lstArray1) || isInvalidArray(lstArray2) )
    {
      return new int[0];
    }
    
    int nIndex1 = 0;
    int nIndex2 = 0;
    int nIndex = 0;
    int nDiff = 0;
    
    // Every match consumes one element from each side, so the result can never outgrow this
    // buffer. It is trimmed to the real count before returning.
    int lstResultArray[] = new int[Math.max(lstArray1.length, lstArray2.length)];
    do
    { 
      // Example: [1,4,4,6] with [4,6,8]. 1 is skipped, 4 matches, the second 4 is skipped against
      // 6, then 6 matches, and the result is [4,6].
      nDiff = lstArray1[nIndex1] - lstArray2[nIndex2];
      if( nDiff == 0 )
      {
        lstResultArray[nIndex++] = lstArray1[nIndex1];
        nIndex1++;
        nIndex2++;
      }
      else if( nDiff < 0 ) nIndex1++;
      else
      {
        nIndex2++;
      }
    }
    while( nIndex1 < lstArray1.length && nIndex2 < lstArray2.length );

    int result[] = new int[nIndex];
    System.arraycopy(lstResultArray, 0, result, 0,  nIndex);
    
    return result;
  }
  

  /**
   * Null and empty arrays are treated alike by every merge helper.
   */
  private static boolean isInvalidArray( Object[] objArray )
  {
    return objArray==null || objArray.length==0;
  }
  
  
  private static boolean isInvalidArray( int[] objArray )
  {
    return objArray==null || objArray.length==0;
  }
  
  
  /**
   * Unites two sorted arrays; the result keeps the sort order.
   */
  private static Object[] uniteArrays( Object[] lstArray1, Object[] lstArray2, Comparator objCnst )
  {
    // When only one side holds elements, that input array itself is returned, not a copy, so the
    // caller ends up sharing it.
    if( isInvalidArray(lstArray1) && isInvalidArray(lstArray2) )
    {
      return new Object[0];
    }
    else if( isInvalidArray(lstArray1) )
    {
      return lstArray2;
    }
    else if( isInvalidArray(lstArray2) )
    {
      return lstArray1;
    }
    
    int nIndex1 = 0;
    int nIndex2 = 0;
    
    
    ArrayList<Object> lstResultArray = new ArrayList();
    
    int nDiff = 0;
    do
    { 
      nDiff = objCnst.compare( lstArray1[nIndex1], lstArray2[nIndex2] );
      // Equal elements are kept once, always from the first array; unlike intersectArrays there is
      // no config check here.
      if( nDiff == 0 )
      {
        lstResultArray.add( lstArray1[nIndex1] );
        nIndex1++;
        nIndex2++;
      }
      else if( nDiff < 0 )
      {
        lstResultArray.add( lstArray1[nIndex1++] );
      }
      else
      {
        lstResultArray.add( lstArray2[nIndex2++] );
      }
    }
    while( nIndex1 < lstArray1.length && nIndex2 < lstArray2.length );
    
    // The loop stops when either side runs out, so at most one array has a tail left, and that
    // tail is appended in order. Example: [1,3,5] with [3,4] yields 1, 3, 4 and then the tail 5.
    Object[] lstRestArray = null;
    int nRestIndex = 0;
    
    if( nIndex1 < lstArray1.length ) 
    {
      lstRestArray = lstArray1;
      nRestIndex = nIndex1;
    }
    else if( nIndex2 < lstArray2.length ) 
    {
      lstRestArray = lstArray2;
      nRestIndex = nIndex2;
    }
    
    if( lstRestArray != null )
    {
      for( int i=nRestIndex; i < lstRestArray.length; i++ )
      {
        lstResultArray.add( lstRestArray[i] );      
      }
    }
    
    
    return lstResultArray.toArray();
  }
  
 
  
  private static int[] uniteArrays( int[] lstArray1, int[] lstArray2 )
  {
    if( isInvalidArray(lstArray1) && isInvalidArray(lstArray2) )
    {
      return new int[0];
    }
    else if( isInvalidArray(lstArray1) )
    {
      return lstArray2;
    }
    else if( isInvalidArray(lstArray2) )
    {
      return lstArray1;
    }
    
    int nIndex1 = 0;
    int nIndex2 = 0;
    int nIndex = 0;

    // Sized for the case where no elements match; the buffer is trimmed to the filled count at the
    // end. Example: [2,5] with [5,9] fills 2, 5 and 9 and returns [2,5,9].
    int lstResultArray[] = new int[lstArray1.length + lstArray2.length];
    
    int nDiff = 0;
    do
    { 
      nDiff = lstArray1[nIndex1] - lstArray2[nIndex2];
      if( nDiff == 0 )
      {
        lstResultArray[nIndex++] = lstArray1[nIndex1];
        nIndex1++;
        nIndex2++;
      }
      else if( nDiff < 0 )
      {
        lstResultArray[nIndex++] = lstArray1[nIndex1++];
      }
      else
      {
        lstResultArray[nIndex++] = lstArray2[nIndex2++];
      }
    }
    while( nIndex1 < lstArray1.length && nIndex2 < lstArray2.length );
    
    int[] lstRestArray = null;
    int nRestIndex = 0;
    
    if( nIndex1 < lstArray1.length ) 
    {
      lstRestArray = lstArray1;
      nRestIndex = nIndex1;
    }
    else if( nIndex2 < lstArray2.length ) 
    {
      lstRestArray = lstArray2;
      nRestIndex = nIndex2;
    }
    
    if( lstRestArray != null )
    {
      for( int i=nRestIndex; i < lstRestArray.length; i++ )
      {
        lstResultArray[nIndex++] = lstRestArray[i];      
      }
    }
    
    int result[] = new int[nIndex];
    System.arraycopy(lstResultArray, 0, result, 0,  nIndex);
    
    return result;
  }
  
  /**
   * returns true, if a definition is type user attribute, false otherwise
   */
  public static boolean isUserDefined(int nAttrTypeNum, int nItemTypeNum) {
    // new style, AttrTypeNum /guid-mapping
    if(nItemTypeNum==2 && AUserAttr2GuidMapping.isUserAttr(nAttrTypeNum)) {
      // The mapping is consulted only when the item type num is 2. For all other cases the answer
      // depends on bits 16 to 30 alone: 0x00010005 shifts to 1, so true, while 0x00000005 gives 0,
      // so false. The sign bit is masked out.
      return true;
    }
    // old style, AttrTypeNum is like Number: [Flag]-[15] bits
    return ((nAttrTypeNum>>16) & 0x7FFF) != 0; 
  }
  
  /**
   * Returns type num from which the definition is derived 
   */
  public static int getOrgItemTypeNum(int nAttrTypeNum, int nItemTypeNum) {
    // new style, AttrTypeNum /guid-mapping
    if(nItemTypeNum==2 && AUserAttr2GuidMapping.isUserAttr(nAttrTypeNum)) {
      // The mapped base type is used here. For all other inputs the low 16 bits are returned, so
      // 0x00010005 yields 5.
      return AUserAttr2GuidMapping.getBaseAttrRefTypeNum(nAttrTypeNum);
    }
    // old style, AttrTypeNum contains type num in lower 16 bits
    return nAttrTypeNum&0xffff; 
  }

  public static void checkSysConfigDirectory(String sSysConfigDir) throws ASysConfigException
  {
    // The checking happens inside the ASysConfigArchiveChecker constructor, and the instance is
    // thrown away. This method's only effect is what that constructor does, including any
    // ASysConfigException it throws, which propagates to the caller.
    new com.quadetro.aris.server.services.sysconfigservice.util.ASysConfigArchiveChecker(sSysConfigDir);
  }
  
  public static boolean contains(short nValue, short[] list)
  {
    // A null list counts as not containing the value; the search is a linear scan that stops at
    // the first equal entry.
    if(list==null) return false;
    for(int i=0; i<list.length; i++)
    {
      if(list[i]==nValue)
        return true;
    }
    return false;
  }
  
  public static boolean contains(int nValue, int[] list)
  {
    if(list==null) return false;
    for(int i=0; i<list.length; i++)
    {
      if(list[i]==nValue)
        return true;
    }
    return false;
  }
  
  public static boolean contains(int[] lstValues, int[] list)
  {
    // True if any entry of lstValues occurs in list. An empty lstValues returns false, and a null
    // lstValues throws NullPointerException.
    if(list==null) return false;
    for(int i=0; i<lstValues.length; i++)
    {
      if(contains(lstValues[i],list))
        return true;
    }
    return false;
  }

  public static void main(String[] args)
  {
  }
  /**
   * Returns a new array with the same contents; a null argument throws NullPointerException.
   */
  public static int[] arraycopy(int[] lstFrom)
  {
    int[] ret = new int[lstFrom.length];
    System.arraycopy(lstFrom,0,ret, 0, lstFrom.length);
    return ret;
  }
 
  public static byte[] arraycopy(byte[] lstFrom)
  {
    byte[] ret = new byte[lstFrom.length];
    System.arraycopy(lstFrom,0,ret, 0, lstFrom.length);
    return ret;
  }
  
  /**
   * Builds a new ABaseInfo for each entry, copying locale id, name and description, the same
   * rebuilding that the copyData methods do inline for their info lists.
   */
  public static ABaseInfo[] arraycopy(ABaseInfo[] lstFrom)
  {
    ABaseInfo[] lstNew = new ABaseInfo[lstFrom.length];
    for(int i=0; i<lstFrom.length;++i)
    {
       ABaseInfo objBaseInfo = lstFrom[i];
       ABaseInfo objNewInfo = new ABaseInfo();
       objNewInfo.m_nLocaleId = objBaseInfo.m_nLocaleId;
       objNewInfo.m_sName = objBaseInfo.m_sName;
       objNewInfo.m_sDesc = objBaseInfo.m_sDesc;
       lstNew[i] = objNewInfo;
    }
    return lstNew;
  }
  /**
   * get the CPF Type of a Query
   * @param objQueryObj
   * @return CPF query type, 0 if not set
   */
  public static short getCPFType(Object objQueryObj) 
  {
    // The checks run in the order shown, so an object matching more than one type gets the earlier
    // code. Null and unrecognized objects give 0.
    if(objQueryObj instanceof ANestedQuery) 
      return 8;
    else  if(objQueryObj instanceof AGroupQuery) 
      return 9;
    else  if(objQueryObj instanceof AModelQuery) 
      return 12;
    else  if(objQueryObj instanceof AObjToModelQuery) 
      return 10;
    else  if(objQueryObj instanceof AObjToObjQuery) 
      return 11;
    else
     return 0;
    
  }
  
  /**
   * Port Identifier is a 12 bit field
   * @param nIdentifier
   * @return PortIdentifier
   */
  public static short getTemplatePortIdentifier(int nIdentifier)
  {
    // Keeps the low 12 bits, so the result lies between 0 and 4095 and always fits in a short;
    // 0xB123 yields 0x123.
    return (short) (nIdentifier&0xfff); 
  }
  
  public static int getTemplateAlignment(int nIdentifier)
  {
    // Only bits 12 and 13 are examined. For example 0x2005 masks to 0x2000 and returns 1, while a
    // value with neither bit set returns -1.
    switch(nIdentifier&0x3000)
    {
      case 0x1000:
        return 0;
      case 0x2000:
        return 1;
      case 0x3000:
        return 2;
      case 0x0000:
      default:
        return -1;   
    }
  }
  
  public static boolean getTemplateAttrAsIcon(int nIdentifier)
  {
    // Tests bit 15 alone. For 0xD123 this is set, bit 14 is set too, the alignment bits give 0 and
    // the port identifier is 0x123.
    return (nIdentifier&0x8000)==0x8000; 
  }
  
  public static boolean getTemplateAttrWithName(int nIdentifier)
  {
    // Tests bit 14 alone, independently of the icon, alignment and port fields packed into the
    // same identifier.
    return (nIdentifier&0x4000)==0x4000; 
  }
  
}
