package com.quadetro.aris.client.components.siteadmin.logic;

import java.util.Comparator;

/**
 * Single shared comparator that orders ADatabase by the schema name from getDbInfo, then by server
 * name, ignoring case. It starts descending.
 */
public class ADatabaseDbTypeComparator implements Comparator
{
    //==========================================================
    // Attributes
    //==========================================================

    // flag indicating sort mode
    private boolean m_bDbtypeNameUp = false;

	private static ADatabaseDbTypeComparator m_instance = null;

    //==========================================================
    // Constructors
    //==========================================================
    /** Disable constructor - use singleton instance instead */
	private ADatabaseDbTypeComparator()
	{
	}

	public static ADatabaseDbTypeComparator getInstance()
	{

		if (m_instance == null)
		{
			m_instance = new ADatabaseDbTypeComparator();
		}
		return m_instance;
	}

    //==========================================================
    // Methods
    //==========================================================


    /**
    * Vergleicht zwei Objekte vom Typ ADatabase
    * nach Datenbankschema und bei Gleichheit nach Servername,
    * je nach Flag auf- oder absteigend.
    * @param o1 zu vergleichendes ADatabase-Objekt
    * @param o2 zu vergleichendes ADatabase-Objekt
    * @see java.util.Comparator#compare(Object, Object)
    */
    public int compare (final Object o1, final Object o2)
    {
        // Stays -1 when either argument is not an ADatabase.
        int result        = -1;


        if( m_bDbtypeNameUp) // sort ascending
        {
            if ( (o1 instanceof ADatabase) && (o2 instanceof ADatabase) )
            {
                {
                    result = ((ADatabase)o1).getDbInfo().m_sDbSchemaName.compareToIgnoreCase(((ADatabase)o2).getDbInfo().m_sDbSchemaName);

                // bei Gleichheit Servernamen vergleichen
                if(result == 0)
                    result = ((ADatabase)o1).getServer().getName().compareToIgnoreCase(((ADatabase)o2).getServer().getName());
                }

            }
        }
        else //sort descending
        {
            if ( (o1 instanceof ADatabase) && (o2 instanceof ADatabase))
            {
                    // Descending order comes from swapping o1 and o2. For example, schemas "a" and
                    // "b" give a positive result, so "b" comes first.
                    result = ((ADatabase)o2).getDbInfo().m_sDbSchemaName.compareToIgnoreCase(((ADatabase)o1).getDbInfo().m_sDbSchemaName);

                    // bei Gleichheit Servernamen vergleichen
                    if(result == 0)
                        result = ((ADatabase)o2).getServer().getName().compareToIgnoreCase(((ADatabase)o1).getServer().getName());
            }
        }

        return result;
    }

    /**
    * Vergleicht zwei Integerwerte
    * @param lint1 Wert 1
    * @param lint2 Wert 2
    * @return
    *       -1: lint1 < lint2
    *       0 : lint1 == lint2
    *       1 : lint1 > lint2
    */
    private int compareInts(final int lint1, final int lint2)
    {
        int result = -1;
        if(lint1 < lint2)
            return -1;
        else if(lint1 == lint2)
            return 0;
        else
            return 1;
    }

    /**
    * setter fuer flag dass DB-Namen auf- bzw. absteigend sortiert werden.
    * @param bNameUp if true -> aufsteigend sonst absteigend
    */
    public void setDbTypeSort(boolean bNameUp)
    {
        // true sorts schema names ascending and false sorts them descending. This applies to every
        // caller of the shared instance.
        m_bDbtypeNameUp = bNameUp;
    }


}
