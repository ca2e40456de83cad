package com.syneren.lib.form.core.file;

/**
 * A file known by its path (a local path or a URL), as the form's photo items show it.
 */
public interface PathProvider {
    String getPath();
}
