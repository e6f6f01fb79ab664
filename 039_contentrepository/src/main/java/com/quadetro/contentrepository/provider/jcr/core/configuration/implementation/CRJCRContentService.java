package com.quadetro.contentrepository.provider.jcr.core.configuration.implementation;

import com.quadetro.contentrepository.core.configuration.ICRContentService;
import com.quadetro.contentrepository.core.configuration.ICRRepository;
import com.quadetro.contentrepository.core.dao.ICRContent;
import com.quadetro.contentrepository.core.dao.ICRDocument;
import com.quadetro.contentrepository.core.dao.ICRDocumentType;
import com.quadetro.contentrepository.core.dao.ICRFolder;
import com.quadetro.contentrepository.core.dao.ICRItem;
import com.quadetro.contentrepository.core.dao.ICRItemType;
import com.quadetro.contentrepository.core.dao.ICRItemTypeController;
import com.quadetro.contentrepository.core.exception.CRException;
import com.quadetro.contentrepository.core.search.ICRQuery;
import com.quadetro.contentrepository.core.search.ICRSearchResult;
import com.quadetro.contentrepository.core.search.ICRSearchResultEntry;
import com.quadetro.contentrepository.core.search.ICRSearchService;
import com.quadetro.contentrepository.core.search.implementation.CRSearchOption;
import com.quadetro.contentrepository.core.search.implementation.CRSearchResult;
import com.quadetro.contentrepository.core.search.implementation.CRSearchResultEntry;
import com.quadetro.contentrepository.core.util.ICRDataSet;
import com.quadetro.contentrepository.core.util.ICRID;
import com.quadetro.contentrepository.core.util.implementation.CRFileNameMap;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

/**
 * Reads, changes and searches a repository of the JCR provider. Paths and identifiers both name an
 * item by its path from the home folder, "/" being the home folder itself.
 */
public class CRJCRContentService implements ICRContentService, ICRSearchService {

	private static final ICRItemType FOLDER_TYPE = new ICRItemType() {
		@Override
		public String getLocalizedName(Locale locale) {
			return "Folder";
		}
	};

	private static final ICRDocumentType DOCUMENT_TYPE = new ICRDocumentType() {
		@Override
		public String getLocalizedName(Locale locale) {
			return "Document";
		}
	};

	private final CRJCRRepository m_repository;

	private final Path m_home;

	CRJCRContentService(CRJCRRepository repository) {
		m_repository = repository;
		m_home = repository.getHome().toPath().normalize();
	}

	@Override
	public ICRRepository getRepository() {
		return m_repository;
	}

	@Override
	public ICRItem getItem(ICRID id, ICRDataSet options) throws CRException {
		File file = toFile(id);
		if (!file.exists()) {
			throw new CRException("No item " + toPath(file) + " in the repository", m_repository);
		}
		return toItem(file);
	}

	@Override
	public ICRItemTypeController getItemTypeController() {
		return (filter, bReload) -> {
			List<ICRItemType> types = new ArrayList<>();
			for (ICRItemType type : Arrays.asList(FOLDER_TYPE, DOCUMENT_TYPE)) {
				if (filter == null || filter.test(type)) {
					types.add(type);
				}
			}
			return types;
		};
	}

	/**
	 * The store has one document type, so the type in args is not needed.
	 */
	@Override
	public Object create(Class<?> type, Object[] args) {
		if (type == ICRDocument.class) {
			return new CRJCRDocument(this, null);
		}
		if (type == ICRFolder.class) {
			return new CRJCRFolder(this, null);
		}
		throw new IllegalArgumentException("No items of type " + type.getName());
	}

	/**
	 * A document replaces one of the same name.
	 */
	@Override
	public ICRID write(ICRItem item, ICRID parentID) throws CRException {
		CRJCRItem newItem = (CRJCRItem) item;
		File parent = toFile(parentID);
		String name = newItem.getName();
		if (name == null || name.length() == 0 || !parent.isDirectory()) {
			throw new CRException("An item needs a name and an existing folder", m_repository);
		}
		File file = checked(new File(parent, name));
		try {
			if (item instanceof ICRFolder) {
				Files.createDirectory(file.toPath());
			} else {
				ICRContent content = ((ICRDocument) item).getContent();
				try (InputStream in = (content != null) ? content.getInputStream() : new ByteArrayInputStream(new byte[0])) {
					Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			}
		} catch (IOException e) {
			throw new CRException("Cannot write " + toPath(file), e, m_repository);
		}
		newItem.m_file = file;
		return newItem.getId();
	}

	@Override
	public void delete(ICRID id) throws CRException {
		File file = existing(id);
		try (Stream<Path> paths = Files.walk(file.toPath())) {
			for (Path path : (Iterable<Path>) paths.sorted(Comparator.reverseOrder())::iterator) {
				Files.delete(path);
			}
		} catch (IOException e) {
			throw new CRException("Cannot delete " + toPath(file), e, m_repository);
		}
	}

	@Override
	public void rename(ICRID id, String newName) throws CRException {
		File file = existing(id);
		transfer(file, checked(new File(file.getParentFile(), newName)), false);
	}

	@Override
	public void copy(ICRID id, ICRID parentID, String name) throws CRException {
		transfer(existing(id), checked(new File(toFile(parentID), name)), true);
	}

	@Override
	public void move(ICRID id, ICRID parentID) throws CRException {
		File file = existing(id);
		transfer(file, checked(new File(toFile(parentID), file.getName())), false);
	}

	/**
	 * Looks through the documents of this repository: their names, their metadata (name and MIME
	 * type) and their text, as the option says. The repositories passed are not needed, since the
	 * service searches its own.
	 */
	@Override
	public ICRSearchResult search(ICRQuery query, List<ICRRepository> repositories, CRSearchOption option) throws CRException {
		List<ICRSearchResultEntry> entries = new ArrayList<>();
		try (Stream<Path> paths = Files.walk(m_home)) {
			for (Path path : (Iterable<Path>) paths.filter(Files::isRegularFile).sorted()::iterator) {
				String name = path.getFileName().toString();
				boolean found = (option.isFileNameSearch() && query.matches(name))
						|| (option.isSearchMetaData() && query.matches(name + " " + CRFileNameMap.getInstance().getContentTypeFor(name)))
						|| (option.isSearchContent() && query.matches(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)));
				if (found) {
					File file = path.toFile();
					entries.add(new CRSearchResultEntry(toItem(file).getId(), DOCUMENT_TYPE, name, toPath(file), m_repository));
				}
			}
		} catch (IOException e) {
			throw new CRException("Cannot search the repository: " + e.getMessage(), e, m_repository);
		}
		return new CRSearchResult(entries);
	}

	boolean isRoot(File file) {
		return file.toPath().normalize().equals(m_home);
	}

	String toPath(File file) {
		Path relative = m_home.relativize(file.toPath().normalize());
		StringBuilder path = new StringBuilder();
		for (Path name : relative) {
			if (name.toString().length() > 0) {
				path.append('/').append(name);
			}
		}
		return (path.length() == 0) ? "/" : path.toString();
	}

	ICRItem toItem(File file) {
		return file.isDirectory() ? new CRJCRFolder(this, file) : new CRJCRDocument(this, file);
	}

	/**
	 * @param id the item's path or identifier, null for the root folder
	 */
	private File toFile(ICRID id) throws CRException {
		File file = m_home.toFile();
		if (id != null && id.getIdentifier() != null) {
			for (String name : id.getIdentifier().split("[/\\\\]")) {
				if (name.length() > 0) {
					file = new File(file, name);
				}
			}
		}
		return checked(file);
	}

	/** Keeps "..", in a path or name, from leading out of the repository. */
	private File checked(File file) throws CRException {
		if (!file.toPath().normalize().startsWith(m_home)) {
			throw new CRException(file + " is not in the repository", m_repository);
		}
		return file;
	}

	private File existing(ICRID id) throws CRException {
		File file = toFile(id);
		if (!file.exists() || isRoot(file)) {
			throw new CRException("No item " + toPath(file) + " to change in the repository", m_repository);
		}
		return file;
	}

	private void transfer(File source, File target, boolean bCopy) throws CRException {
		if (target.exists()) {
			throw new CRException(toPath(target) + " exists already", m_repository);
		}
		try {
			if (!bCopy) {
				Files.move(source.toPath(), target.toPath());
				return;
			}
			Path from = source.toPath();
			try (Stream<Path> paths = Files.walk(from)) {
				for (Path path : (Iterable<Path>) paths::iterator) {
					Files.copy(path, target.toPath().resolve(from.relativize(path).toString()));
				}
			}
		} catch (IOException e) {
			throw new CRException("Cannot " + (bCopy ? "copy " : "move ") + toPath(source) + " to " + toPath(target), e, m_repository);
		}
	}
}
