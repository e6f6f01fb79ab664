package com.quadetro.aris.client.components.siteadmin.logic;

import java.util.Iterator;
import java.util.Properties;

/**
 * This object holds all the data that is needed to connect to an ARIS server.
 */
public final
        class
        ASiteDescriptor
        implements
        Comparable
{
    /**
     * Not copied by the copy constructor.
     */
    boolean	m_bIsHardKey = false;
    private
    String		m_sName	= "Unknown";
    /**
     * Every key is stored with the site name and a dot in front. For site "Prod", the key Server
     * is held as "Prod.Server".
     */
    private
    Properties	m_oProperties;
    public	static	final	String	SERVER_NAME	= "Server";
    public	static	final	String	PORT_NUMBER	= "PortNumber";
    public	static	final	String	LICENSE_KEY	= "LicenseKey";
    public	static	final	String	PASSWORD = "Password";

    /**
     * Creates a new site descriptor with the given name and the given
     * login data.
     *
     * @param	sName	    The name of the site
     * @param	sServer	    THe name of the ARIS server to connect to.
     * @param	nPortNumber	The port number to use for connecting.
     * @param	sLicenseKey	The license key to use for connecting.
     * @param	sPassword	The password to use for connecting.
     *
     * @see	AAdminToolConfig#getDefaultPortNumber()
     */

    public
            ASiteDescriptor(	String	sName, String sServer, int nPortNumber, String sLicenseKey, String sPassword	)
    {
        m_oProperties =	new	Properties(		);
        if(	sName == null )
        {
            throw new	IllegalArgumentException(	"The argument 'sName' must not be null!" );
        }
        if(	sName.length(	) == 0 )
        {
            throw new	IllegalArgumentException(	"The argument 'sName' must not be empty!" );
        }
        if(	sServer == null )
        {
            throw new	IllegalArgumentException(	"The argument 'sServer' must not be null!" );
        }
        if(	sLicenseKey == null )
        {
            throw new	IllegalArgumentException(	"The argument 'sLicenseKey' must not be null!" );
        }
        if(	sPassword == null )
        {
            throw new	IllegalArgumentException(	"The argument 'sPassword' must not be null!" );
        }
        setName(	sName );
        setProperty(	SERVER_NAME, sServer );
        // The port is stored as text; getPortNumber parses it back.
        setProperty(	PORT_NUMBER, String.valueOf(	nPortNumber	)	);
        setProperty(	LICENSE_KEY, sLicenseKey );
        setProperty(	PASSWORD, sPassword );
    }

    /**
     * A null argument gives an empty descriptor named "Unknown". The name is set before the
     * properties are copied, so the copied keys already match it.
     */
    public	ASiteDescriptor(	ASiteDescriptor	oSiteDescriptor )
    {
        m_oProperties =	new	Properties(		);
        if(	oSiteDescriptor	!= null	)
        {
            setName( oSiteDescriptor.getName(	 ) );
            getProperty().putAll(	oSiteDescriptor.getProperty(	)	 );
        }
    }
    public
    ASiteDescriptor(			)
    {
        m_oProperties =	new	Properties(		);
    }
    public
            void
    setIsHardKey(	boolean	b )
    {
        m_bIsHardKey = b;
    }
    public
            boolean
    isHardKey(	 )
    {
        return m_bIsHardKey;
    }
    /**
     * Returns the live Properties, with keys in their prefixed form.
     */
    public
            Properties
    getProperty(	 )
    {
        return	m_oProperties;
    }
    /**
     * Returns the value of the property with the given key.
     *
     * @param	sKey	The key of the property.
     *
     * @return	The value of the property or <CODE>null</CODE> if no such
     *			property exists.
     */
    public
            String
    getProperty(	String	sKey	)
    {
        return m_oProperties.getProperty(	getName() +	"." + sKey );
    }
    /**
     * Sets the value of a property.
     *
     * @param	sKey    The key of the property to set.
     * @param	sValue	The value of the property to set.
     */
    public
            void
    setProperty(	String	sKey, String sValue	)
    {
        // A key that already carries the "name." prefix is kept as is. Otherwise the prefix is
        // added, so "Server" and "Prod.Server" reach the same entry.
        String sFullKey = getName()	+ ".";
        if(	!sKey.startsWith(	sFullKey ) )
        {
            sFullKey +=	sKey;
        }
        else
        {
            sFullKey =	sKey;
        }
        m_oProperties.setProperty(	sFullKey, sValue );
    }
    /**
     * Returns the name of the site represented by this descriptor.
     *
     * @return	The site's name.
     */
    public
            String
    getName(	 )
    {
        return	m_sName;
    }
    /**
     * Sets the name of the site.
     *
     * @param	sName	The site's name.
     */
    public
            void
    setName(	String sName	)
    {
        // Rewrites every stored key that begins with the old name, so the prefixes follow the new
        // name: "Old.Password" becomes "New.Password". The loop walks a copy, so removing from
        // m_oProperties cannot disturb it.
        Properties oTmpProperties	= new Properties(	   	);
        oTmpProperties.putAll(	m_oProperties );
        String	sOldName, sNewName;
        for(	Iterator oIt = oTmpProperties.keySet(	).iterator(		); oIt.hasNext(	  ); )
        {
            sOldName = (String)oIt.next(		);
            if(	sOldName.startsWith(		 getName(		) )	  )
            {
                sNewName = new StringBuffer(	 ).append(	sName )
                        .append(	sOldName.substring(		getName().length(		),	 sOldName.length(	  )	 )  )
                        .toString(			  );
                String	sValue = (String)m_oProperties.remove(	   sOldName	   );
                m_oProperties.setProperty(	 sNewName, sValue	 );
            }
        }
        // Set last, because the loop needs getName to return the old name.
        m_sName = sName;
    }
    public
            String
    getServer(	 )
    {
        return getProperty(	SERVER_NAME	);
    }
    public
            int
    getPortNumber(	 )
    {
        try
        {
            // A missing or non-numeric port makes parseInt throw NumberFormatException, and the
            // default port is used instead.
            return Integer.parseInt(getProperty(	PORT_NUMBER )  );
        }
        catch(	NumberFormatException	e	)
        {
        }
        return AAdminToolConfig.getDefaultPortNumber(	   	);
    }
    public
            String
    getLicenseKey(	 )
    {
        return getProperty(	LICENSE_KEY );
    }
    public
            String
    getPassword(	 )
    {
        return getProperty(	PASSWORD );
    }
    /**
     * Any object that is not a descriptor compares as smaller.
     */
    public
            int
    compareTo(	Object object)
    {
        if(	object == null )							throw new	IllegalArgumentException(	"The argument 'object' must not be null!"	);
        int nResult = -1;
        if(	object instanceof	ASiteDescriptor )
        {
            nResult	= compareTo(	(ASiteDescriptor)object );
        }
        return nResult;
    }
    public
            int
    compareTo(	ASiteDescriptor	rSiteDescriptor)
    {
        if(	rSiteDescriptor	== null )							throw new	IllegalArgumentException(	"The argument 'siteDescriptor' must not be null!"	);
        // Names that differ only in case compare equal.
        return getName().compareToIgnoreCase(rSiteDescriptor.getName());
    }
    @Override
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append(this.getName())
                .append(" (S.: ")
                .append(this.getServer())
                .append(" P.N.: ")
                .append(this.getPortNumber())
                .append(" PW: ")
                .append("****")
                .append(")");
        return new String(sb);
    }
}
