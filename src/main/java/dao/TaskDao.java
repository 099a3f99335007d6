/*
 * Reads, inserts and deletes saved remotes. In TaskDaoImpl, findByName returns null when no row
 * has that name.
 */
package dao;

import java.util.List;

import database.RecentRemoteEntity;

/** The saved remotes of DesignSmartDatabase (table DesignSmartTask); TaskDaoImpl does the SQL. */
public interface TaskDao {

    List<RecentRemoteEntity> getAll();

    RecentRemoteEntity findByName(String brandName);

    void insert(RecentRemoteEntity remote);

    void delete(RecentRemoteEntity remote);

    void deleteAll();
}
