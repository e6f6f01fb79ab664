/*
 * Converts between the CORBA IFileProgressHolder and the core holder of the same name, singly and
 * in arrays. Each conversion builds a new holder and converts its value through
 * IFileProgressConvertor. A null holder becomes null. A null array becomes an empty array, and in
 * two-dimensional arrays a null row becomes an empty row.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

public class IFileProgressHolderConvertor	{
	/**
	 * The returned holder is a new object, so a later assignment to its value is not seen in
	 * stubHolder. A non-null holder with a null value gives a core holder with a null value.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder convert( IFileProgressHolder stubHolder ) {
		if ( stubHolder == null )
			return null;
		com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder _bi = new com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder();
		_bi.value= IFileProgressConvertor.convert( stubHolder.value );
		return _bi;
	}

	/**
	 * Requires the held value, if not null, to be an AAdapter, as
	 * IFileProgressConvertor.convert(IFileProgressBI) does.
	 */
	public static IFileProgressHolder convert( com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder _biHolder ) {
		if ( _biHolder == null )
			return null;
		IFileProgressHolder _sp = new IFileProgressHolder();
		_sp.value= IFileProgressConvertor.convert( _biHolder.value );
		return _sp;
	}

	/**
	 * Converts each element in turn; null elements stay null, so {h, null} becomes {convert(h),
	 * null}.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder[] convert( IFileProgressHolder[] stubHolder ) {
		if ( stubHolder == null )
			return new com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder[ 0 ];
		com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder[] _biHolder = new com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder[ stubHolder.length ];
		for ( int i = 0; i < stubHolder.length; i++ )
			_biHolder[ i ] = convert( stubHolder[ i ] );
		return _biHolder;
	}

	/**
	 * The one-dimensional overload turns a null row into an empty row instead of keeping it null.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder[][] convert( IFileProgressHolder[][] stubHolder ) {
		if ( stubHolder == null )
			return new com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder[ 0 ][];
		com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder[][] _biHolder = new com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder[ stubHolder.length ][];
		for ( int i = 0; i < stubHolder.length; i++ )
			_biHolder[ i ] = convert( stubHolder[ i ] );
		return _biHolder;
	}

	public static IFileProgressHolder[] convert( com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder[] _biHolder ) {
		if ( _biHolder == null )
			return new IFileProgressHolder[ 0 ];
		IFileProgressHolder[] stubHolder = new IFileProgressHolder[ _biHolder.length ];
		for ( int i = 0; i < _biHolder.length; i++ )
			stubHolder[ i ] = convert( _biHolder[ i ] );
		return stubHolder;
	}

	public static IFileProgressHolder[][] convert( com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressHolder[][] _biHolder ) {
		if ( _biHolder == null )
			return new IFileProgressHolder[ 0 ][];
		IFileProgressHolder[][] stubHolder = new IFileProgressHolder[ _biHolder.length ][];
		for ( int i = 0; i < _biHolder.length; i++ )
			stubHolder[ i ] = convert( _biHolder[ i ] );
		return stubHolder;
	}
}
