#!/bin/sh
# The client's launcher on Unix: ANativeAPIAccess.showDocumentInShell runs ./startUrl.sh from the
# working directory to show a file path or an address (Open link, a report's result). It hands its
# argument to the desktop's opener.
xdg-open "$1" || echo "startUrl.sh: $1 could not be opened" >&2
