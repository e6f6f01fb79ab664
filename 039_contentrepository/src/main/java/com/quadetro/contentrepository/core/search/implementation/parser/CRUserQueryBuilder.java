package com.quadetro.contentrepository.core.search.implementation.parser;

import com.quadetro.contentrepository.core.configuration.ICRRepository;
import com.quadetro.contentrepository.core.search.ICRQuery;
import com.quadetro.contentrepository.core.search.ICRQueryBuilder;
import com.quadetro.contentrepository.core.search.implementation.CRSearchOption;
import com.quadetro.contentrepository.core.security.implementation.CRCredentialsResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a user's search text: words and "quoted phrases", all of which a text must contain,
 * ignoring case; '*' stands for any characters and '?' for one.
 */
public class CRUserQueryBuilder implements ICRQueryBuilder {

	private static final Pattern TERM = Pattern.compile("\"([^\"]*)\"|(\\S+)");

	@Override
	public ICRQuery buildQuery(String sQuery, List<ICRRepository> repositories, CRCredentialsResolver credentialsResolver, CRSearchOption option) {
		final List<Pattern> terms = new ArrayList<>();
		Matcher m = TERM.matcher(sQuery == null ? "" : sQuery);
		while (m.find()) {
			String term = (m.group(1) != null) ? m.group(1) : m.group(2);
			if (term.length() > 0) {
				StringBuilder regex = new StringBuilder();
				for (String part : term.split("(?=[*?])|(?<=[*?])")) {
					regex.append("*".equals(part) ? ".*" : "?".equals(part) ? "." : Pattern.quote(part));
				}
				terms.add(Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.DOTALL));
			}
		}
		return new ICRQuery() {
			@Override
			public boolean matches(String sText) {
				for (Pattern term : terms) {
					if (!term.matcher(sText).find()) {
						return false;
					}
				}
				return true;
			}
		};
	}
}
