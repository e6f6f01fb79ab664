/*
 * Command-line entry that converts one VB script to JavaScript. main scans the arguments left to
 * right: options first, then an input file and an optional output file. Any misuse prints the
 * usage text plus a reason on standard error and returns. It then reads the input, and the atsall
 * file if one was given, passes them to ArisVBToJSConverter.convert with the main-call flag, and
 * writes the result.
 */
package com.quadetro.aris.server.services.rpts.converter;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

public class Convert
{
	private static final String OPT_ATSALL = "atsall";
	private static final String OPT_OMITMAINCALL = "omit-maincall";
		
	private static boolean bAppendMainCall = true;
	private static boolean bIncludeATSALL = false;
	
	public static void main ( String[] args )
	{
		String inputFile = null;
		String outputFile = null;
		String atsallFile = null;
		
		if ( args.length == 0 )
		{
			printUsage ();
			return;
		}
		
		int i = 0;
		
		while ( i < args.length )
		{
			if ( args[i].startsWith ( "-" ) )
			{
				if ( inputFile != null ) // options only before input file
				{
					printUsage ();
					System.err.println ( "options only before files" );
					return;
				}
				
				// Option names match case-insensitively. For example, "-atsall lib.vb in.vb" sets
				// atsallFile to lib.vb, moves i past it, then takes in.vb as input and writes
				// in.vb.js.
				if ( args[i].equalsIgnoreCase ( "-" + OPT_ATSALL ) )
				{
					// A trailing -atsall has no filename to consume, so it is rejected instead of
					// reading past the array.
					if ( i == args.length - 1 )
					{
						printUsage ();
						System.err.println ( OPT_ATSALL + " without file" );
						return;
					}
					
					atsallFile = args[i + 1];
					++i;
					bIncludeATSALL = true;
				}
				
				else if ( args[i].equalsIgnoreCase ( "-" + OPT_OMITMAINCALL ) )
				{
					// bAppendMainCall stays true unless this option is given, and it becomes the
					// third argument of convert.
					bAppendMainCall = false;
				}
				
				else
				{
					printUsage ();
					System.err.println ( "illegal option" );
					return;
				}
			}
			
			else if ( inputFile == null )
			{
				inputFile = args[i]; // first non-option argument is the input filename
			}
			
			else if ( outputFile == null )
			{
				outputFile = args[i]; // optional output filename
			}
			
			else
			{
				printUsage ();
				System.err.println ( "unexpected additional argument '" + args[i] + "'" );
				return;
			}
			
			++i;
		}
		
		if ( inputFile == null )
		{
			printUsage ();
			System.err.println ( "no input file" );
			return;
		}
		
		if ( outputFile == null )
		{
			outputFile = inputFile + ".js";
		}
		
		try
		{
			String contents = Tools.getFileContents ( ".", inputFile );
			String atsallcontents = null;
			// atsallcontents stays null when no -atsall was given, and convert then receives that
			// null.
			String atsallmessage = null;
			
			if ( atsallFile != null )
			{
				atsallmessage = " with atsall file " + atsallFile;
				atsallcontents = Tools.getFileContents ( ".", atsallFile );
			}
			
			String converted = ArisVBToJSConverter.convert ( contents, false, bAppendMainCall, atsallcontents );
			
			File outfile = new File ( outputFile );
			PrintWriter pr = new PrintWriter ( new FileWriter ( outfile ) );
			
			pr.write ( converted );
			
			pr.close();
			
			System.out.println ( "VB File " + inputFile + " was converted into JS file " + outputFile + (atsallmessage == null ? "" : " " + atsallmessage ) + ".\r\n" );
		}
		
		catch ( Exception e )
		{
			System.err.println ( "Error converting VB File " + inputFile + " into JS file " + outputFile + ":\r\n" );
			e.printStackTrace ();
		}
	}

	private static void printUsage ()
	{
		System.out.println (
				"USAGE: Convert [<options>] <vb-input-file> [<js-output-file>]\r\n" +
				"       options:\r\n" +
				"         -atsall <vb-atsall-filename>       use this for normal vb scripts which need atsall, but not for conversion of atsall itself\r\n" +
				"         -omit-maincall              enable this for conversion of atsall\r\n" +
				"       if <js-output-file> isn't specified, <vb-input-file>.js is used."
			);
	}
}
