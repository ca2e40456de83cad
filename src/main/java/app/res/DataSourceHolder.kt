/*
 * Process-wide holder for one NoteDataSource; it must be assigned before any read.
 */
package app.res

import app.note.datasource.NoteDataSource

object DataSourceHolder {
    lateinit var dataSources: NoteDataSource
}
