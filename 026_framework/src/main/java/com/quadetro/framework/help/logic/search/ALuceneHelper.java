/*
 * Searches a prebuilt Lucene index loaded from a jar and turns the results into JavaHelp search
 * items and highlight ranges. getInstance keeps one helper per normalized base URI in a static
 * map. The constructor loads the index through AJarDirectory, opens a searcher and builds a parser
 * on the contents field with a language-chosen analyzer. getResults emits one SearchItem per
 * marked match in each hit's best fragments. getHighlights builds a throwaway one-document index
 * for a single page and returns character ranges for the terms the highlighter marks, or
 * optionally for literal query words when nothing is marked.
 */
package com.quadetro.framework.help.logic.search;

import com.quadetro.framework.log.IFrameworkLogger;

import java.io.IOException;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.help.DefaultHelpModel.DefaultHighlight;
import javax.help.TextHelpModel.Highlight;
import javax.help.search.SearchItem;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.SimpleAnalyzer;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.cjk.CJKAnalyzer;
import org.apache.lucene.analysis.fr.FrenchAnalyzer;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.index.CorruptIndexException;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.queryParser.ParseException;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.Hits;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.Searcher;
import org.apache.lucene.search.highlight.Highlighter;
import org.apache.lucene.search.highlight.QueryScorer;
import org.apache.lucene.search.highlight.SimpleHTMLFormatter;
import org.apache.lucene.search.highlight.TextFragment;
import org.apache.lucene.store.RAMDirectory;

@SuppressWarnings({"serial","unchecked"})
public class ALuceneHelper {
	
	//map of current helpers
	private static HashMap<URI, ALuceneHelper> g_helpers;
	
	// Passed unchanged into every SearchItem built by getResults.
	private URL m_baseUrl;
	private AJarDirectory m_jarDir;
	private Searcher m_searcher;
	private Analyzer m_analyzer;
	// Assigned last in the constructor, so a null value means construction failed; getInstance
	// relies on this to reject the helper.
	private QueryParser m_parser;

	// constants
	private static final String FIELD_NAME_CONTENTS = "contents";
	private static final String FIELD_NAME_TITLE = "title";
	private static final String FIELD_NAME_PATH = "path";
	// Used only for the temporary per-page index built in getHighlights.
	private static final String FIELD_NAME_FIELD = "field";

	// custom markup type
	private static final String LUCENE_TAG_IN = "<XXXLUCENEXXX>";
	private static final String LUCENE_TAG_OUT = "</XXXLUCENEXXX>";
	// Wraps each highlighted term in the marker tags. getNumMatches counts these tags and
	// getTermsToBeHighlighted cuts terms out from between them, so the three must use the same
	// pair.
	private static SimpleHTMLFormatter g_formatter = new SimpleHTMLFormatter(LUCENE_TAG_IN, LUCENE_TAG_OUT);
	private static final int LUCENE_TAG_IN_LENGTH = LUCENE_TAG_IN.length();
	private static final int LUCENE_TAG_OUT_LENGTH = LUCENE_TAG_OUT.length();
	// Length of one opening plus closing tag pair, the amount each earlier marked term shifts
	// later positions in the marked-up text.
	private static final int LUCENE_TAG_IN_OUT_LENGTH = LUCENE_TAG_IN_LENGTH + LUCENE_TAG_OUT_LENGTH;

	// score boundaries
	private static final double LUCENE_SCORE_BOUNDARY_VERY_GOOD_IN = 1.0;
	// Lower edges of the Lucene score bands; VERY_GOOD_IN is the top of the best band.
	private static final double LUCENE_SCORE_BOUNDARY_VERY_GOOD_OUT = 0.8;
	private static final double LUCENE_SCORE_BOUNDARY_GOOD_OUT = 0.6;
	private static final double LUCENE_SCORE_BOUNDARY_MIDDLE_OUT = 0.4;
	private static final double LUCENE_SCORE_BOUNDARY_BAD_OUT = 0.2;

	// Offsets added to the raw Lucene score, so better Lucene bands give smaller JavaHelp scores.
	private static final double JH_SCORE_BOUNDARY_VERY_GOOD = 0.0;
	private static final double JH_SCORE_BOUNDARY_GOOD = 2.0;
	private static final double JH_SCORE_BOUNDARY_MIDDLE = 6.0;
	private static final double JH_SCORE_BOUNDARY_BAD = 14.0;
	private static final double JH_SCORE_BOUNDARY_VERY_BAD = 26.0;

	// additional text fragments
	// at all only MAX_NUM_HIGHLIGHTS text fragments are computed
	private static final int MAX_NUM_HIGHLIGHTS = 40;

	// Instances are cached by URI, so lang and data take effect only on the first call for a URL.
	// Later calls reuse that analyzer and index. Returns null when the URL cannot be turned into a
	// URI or the index cannot be opened.
	public static ALuceneHelper getInstance(URL url, String lang, String data) {
		String str = url.toString();
		URL baseURL = null;

		// Encodes spaces so toURI does not reject paths that contain them. If the encoded string
		// is not a valid URL, the original url is used.
		str = str.replace(" ", "%20");
		try{
			baseURL = new URL(str);
		} catch(MalformedURLException mfe){
			baseURL = url;
		}
		
		if(g_helpers==null){
			g_helpers = new HashMap<URI, ALuceneHelper>();
		}

		ALuceneHelper helper = null;

		try {
			// If toURI fails, the error is logged and null is returned, because helper is still
			// null.
			URI uri = baseURL.toURI();
			//key = base URL of current search
			helper = g_helpers.get(uri);
			if(helper==null){
				//key not found of current search, so create one
				helper = new ALuceneHelper(baseURL, lang, data);
				// A failed helper is not cached, so a later call for the same URL tries to build
				// it again.
				if (helper.m_parser == null) {
					return null;
				}
				//save it under uri
				g_helpers.put(uri, helper);
			}
		} catch (URISyntaxException e) {
			IFrameworkLogger.Logger.severe(e, null);
		}

		return helper;
	}

	private ALuceneHelper(URL url, String lang, String data) {
		try {
			m_baseUrl = url;
			// The order matters: the parser is built last, so an exception from the searcher or
			// analyzer steps leaves m_parser null.
			m_jarDir = new AJarDirectory(data, m_baseUrl.toString());
			m_searcher = new IndexSearcher(m_jarDir); 
			m_analyzer = computeAnalyzer(lang);
			m_parser = new QueryParser(FIELD_NAME_CONTENTS, m_analyzer);
		}
		catch (CorruptIndexException e) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, "Lucene Index search cannot be created!");
		}
		catch (IOException e) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, "Lucene Index search cannot be created!");
		}
	}
	
	/**
	 * Mapping for the different languages.
	 */
	public static final Analyzer computeAnalyzer(String lang) {
		Analyzer analyzer = null;

		// lang must be non-null, because equals is called on it. Every code except fr and ja,
		// including unknown codes, gets StandardAnalyzer.
		if(lang.equals("en") ||
			lang.equals("cs") ||
			lang.equals("es") ||
			lang.equals("it") ||
			lang.equals("pl") ||
			lang.equals("ru") ||
			lang.equals("sk") ||
			lang.equals("zh")) {
			analyzer = new StandardAnalyzer();
		}
		else if(lang.equals("fr")) {
			analyzer = new FrenchAnalyzer();
		}
		else if(lang.equals("de")) {
			analyzer = new StandardAnalyzer();
		}
		else if(lang.equals("nl")) {
			analyzer = new StandardAnalyzer();
		}
		else if(lang.equals("ja")) {
			analyzer = new CJKAnalyzer();
		}
		else{
			analyzer = new StandardAnalyzer();
		}
		return analyzer;
	}
	
	// Recursively strips leading *, ? and ~, then attaches a space-preceded *, ? or ~ to the word
	// before it and trims. For example, "*?foo *" becomes "?foo *", then "foo *", then "foo*". A
	// string made only of these characters becomes empty.
	private static final String normalizeSearchParameter(String searchparam) {

		if(searchparam.startsWith("*") ||
			searchparam.startsWith("?") ||
			searchparam.startsWith("~")) {
			return normalizeSearchParameter(searchparam.substring(1));
		}

		return searchparam.replaceAll(" \\*","*").
							replaceAll(" \\?","?").
							replaceAll(" \\~","~").
							trim();
	}

	public Vector getResults(String searchparams, String lang) {
		Vector ret = null;
		try {
			String luceneSearchParams = normalizeSearchParameter(searchparams);
			Query query = m_parser.parse(luceneSearchParams);
			// Rewriting expands wildcard and prefix queries into concrete terms, so the
			// QueryScorer below can find them in the text.
			query = m_searcher.rewrite(query);
			Hits hits = m_searcher.search(query);

			Highlighter highlighter = new Highlighter(g_formatter,new QueryScorer(query));
			
			ret = new Vector();
			SearchItem item = null;
			Document doc = null;
			for (int i = 0; i < hits.length(); i++) {
				doc = hits.doc(i);
				String filename = doc.get(FIELD_NAME_PATH);
				String title = doc.get(FIELD_NAME_TITLE);
				String text = doc.get(FIELD_NAME_CONTENTS);

				// get document score and convert it into the java help format
				double score = convertLuceneScoreToJavaHelpScore(hits.score(i));

				// get all additional highlights
				TokenStream tokens = m_analyzer.tokenStream(FIELD_NAME_CONTENTS, new StringReader(text));
				// Up to MAX_NUM_HIGHLIGHTS fragments are returned, with contiguous fragments
				// merged (true).
				TextFragment[] frag = highlighter.getBestTextFragments(tokens, text, true, MAX_NUM_HIGHLIGHTS);

				// extract all additional items needed for java help
				for (int f = 0; f < frag.length; f++) {
					// Adds one identical item per opening marker in the fragment, so a page with
					// three marked terms adds three items. The begin and end are 0 and the concept
					// vector is empty.
					for(int j=0; j<getNumMatches(frag[f].toString()); j++) {
						item = new SearchItem(m_baseUrl,title,lang,filename,score,0,0,new Vector());
						ret.add(item);
					}
				}
			}
		}
		catch (ParseException e) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, "Lucene Index cannot be searched!");
		}
		catch (IOException e) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, "Lucene Index cannot be searched!");
		}
		// Returns null after a parse or I/O failure, and an empty Vector when nothing matches.
		return ret;
	}

	// Counts non-overlapping opening markers. For example, "<T>a</T> <T>b</T>" gives 2, where T
	// stands for the marker tag.
	private static final int getNumMatches(String text) {
		int f = 0;
		int count = 0;
		while((f = text.indexOf(LUCENE_TAG_IN,f)) > -1) {
			f += LUCENE_TAG_IN.length();
			count++;
		}
		return count;
	}

	// Adds the offset of the band the score falls in. For example, 0.9 gives 0.9, 0.7 gives 2.7,
	// 0.5 gives 6.5 and 0.3 gives 14.3. Any score below 0.2 or above 1.0 falls to the last band,
	// so 1.2 gives 27.2.
	private static final double convertLuceneScoreToJavaHelpScore(double score) {
		if(LUCENE_SCORE_BOUNDARY_VERY_GOOD_OUT <= score && score <= LUCENE_SCORE_BOUNDARY_VERY_GOOD_IN) {
			return JH_SCORE_BOUNDARY_VERY_GOOD + score;
		}

		if(LUCENE_SCORE_BOUNDARY_GOOD_OUT <= score && score < LUCENE_SCORE_BOUNDARY_VERY_GOOD_OUT) {
			return JH_SCORE_BOUNDARY_GOOD + score;
		}

		if(LUCENE_SCORE_BOUNDARY_MIDDLE_OUT <= score && score < LUCENE_SCORE_BOUNDARY_GOOD_OUT) {
			return JH_SCORE_BOUNDARY_MIDDLE + score;
		}

		if(LUCENE_SCORE_BOUNDARY_BAD_OUT <= score && score < LUCENE_SCORE_BOUNDARY_MIDDLE_OUT) {
			return JH_SCORE_BOUNDARY_BAD + score;
		}

		return JH_SCORE_BOUNDARY_VERY_BAD + score;
	}

	public static final Highlight[] getHighlights(String content, String searchParams, String lang) {
		// Same as the four-argument form with no fallback, so an unmatched query yields an empty
		// array.
		return getHighlights(content, searchParams, lang, 0);
	}

	public static final Highlight[] getHighlights(String content, String searchParams, String lang, int maxFallbackHits) {
		try{

			// create a temporary lucene index for the given content
			RAMDirectory dir = new RAMDirectory();
			// true creates a fresh index in the new RAMDirectory.
			IndexWriter writer = new IndexWriter(dir, computeAnalyzer(lang), true);
			Field field =
				new Field(
					FIELD_NAME_FIELD,
					content,
					org.apache.lucene.document.Field.Store.YES,
					org.apache.lucene.document.Field.Index.TOKENIZED,
					org.apache.lucene.document.Field.TermVector.WITH_POSITIONS_OFFSETS);
			Document doc = new Document();
			doc.add(field);
			writer.addDocument(doc);
			writer.close();

			// search given parameters within the temp index
			IndexSearcher searcher = new IndexSearcher(dir);
			Analyzer analyzer = computeAnalyzer(lang);
			QueryParser parser = new QueryParser(FIELD_NAME_FIELD, analyzer);
			String luceneSearchParams = normalizeSearchParameter(searchParams);
			Query query = parser.parse(luceneSearchParams);
			query = searcher.rewrite(query);
			searcher.search(query);
	
			// prepare the highlight process
			Highlighter highlighter = new Highlighter(g_formatter, new QueryScorer(query));
	
			// create the tokens (separate the content from highlights)
			TokenStream tokens =
				analyzer.tokenStream(FIELD_NAME_FIELD, new StringReader(content));
	
			// compute all fragments which could be highlighted
			TextFragment[] frag = highlighter.getBestTextFragments(tokens, content, true, MAX_NUM_HIGHLIGHTS);
			if (frag.length > 0) {
				ArrayList list = new ArrayList();
				String str = null;
				// The set removes duplicates, so a term marked in several fragments is searched
				// only once.
				HashSet terms = new HashSet();

				// get the highlights from the string including lucene markup
				for (int f = 0; f < frag.length; f++) {
					str = frag[f].toString();
					getTermsToBeHighlighted(str, terms);
				}
	
				// get terms
				String[] ht = new String[terms.size()];
				terms.toArray(ht);
	
				// parse the content and highlight all useful occurrences
				//
				// if more than one of the terms will be highlighted the overlap
				// leads to bigger highlights
				int idx = 0;
				int last;
				// Ranges come from case-sensitive indexOf on the raw content, so they include
				// matches inside longer words. For example, the term "help" in "help helper" gives
				// [0,4) and [5,9). Ranges from different terms may overlap and are kept apart.
				for (int h = 0; h < ht.length; h++) {
					idx = 0;
					while ((last = content.indexOf(ht[h], idx)) > -1) {
						list.add(new DefaultHighlight(last, last + ht[h].length()));
						idx = last + ht[h].length();
					}
				}
	
				// return a valid highlights array
				return (Highlight[])list.toArray(new Highlight[list.size()]);
			}
			else if (maxFallbackHits > 0) {
				// Fallback when the highlighter marks nothing: each whitespace-separated word of
				// the normalized query is matched literally, so a word like "foo*" matches only
				// the text "foo*".
				List snippets = new ArrayList();
				StringTokenizer tokenizer = new StringTokenizer(luceneSearchParams);
				while(tokenizer.hasMoreElements()) {
					String token = tokenizer.nextToken();
					int last = 0;
					while (content.length() > last) {
						last = content.indexOf(token, last);
						if (last != -1) {
							snippets.add(new DefaultHighlight(last, last + token.length()));
							// Moving past each match keeps matches from overlapping and ends the
							// loop once indexOf returns -1.
							last += token.length();
						}
						if (last < 0) {
							break;
						}
					}
				}
				return (Highlight[]) snippets.toArray(new Highlight[snippets.size()]);
							
			}
			// Reached when no fragments were found and maxFallbackHits is 0.
			return new Highlight[0];
		}
		catch (ParseException e) {
			Logger.getLogger(ALuceneHelper.class.getName()).log(Level.SEVERE, "Lucene Index cannot be searched!");
		}
		catch (IOException e) {
			Logger.getLogger(ALuceneHelper.class.getName()).log(Level.SEVERE, "Lucene Index cannot be searched!");
		}
		// Parse or I/O failure returns null rather than an empty array, so callers must handle
		// both.
		return null;
	}
	
	private static final void getTermsToBeHighlighted(String text, HashSet terms) {
		int f     = 0;
		int s     = 0;
		int shift = 0;
		int start = 0;
		int end   = 0;

		// get all search terms and store them in the passed hash set
		while ((start = text.indexOf(LUCENE_TAG_IN, f)) > -1) {
			// The closing marker is searched from s, which each pass moves past the last closing
			// marker. The text between the opening and closing markers is taken as the term.
			end = text.indexOf(LUCENE_TAG_OUT, s);
			terms.add(text.substring(start + LUCENE_TAG_IN_LENGTH, end));

			// position of the term without the length of the markup tags
			int termStart = start - shift * LUCENE_TAG_IN_OUT_LENGTH;
			int termEnd   = end - LUCENE_TAG_IN_LENGTH - shift * LUCENE_TAG_IN_OUT_LENGTH;
			f = end + LUCENE_TAG_OUT_LENGTH;
			s = end + LUCENE_TAG_OUT_LENGTH + 1;
			shift++;
		}
	}
}
