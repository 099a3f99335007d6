package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import dao.TaskDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteDatabaseTest {

    @Test
    public void savedRemoteIsFoundListedAndDeleted() throws Exception {
        // Room refuses the main thread; the app's screens reach the store from AsyncTasks.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(this::saveFindDelete).get();
    }

    private Void saveFindDelete() {
        TaskDao dao = RemoteDatabase.getInstance(RuntimeEnvironment.getApplication()).getDatabase().taskDao();
        RecentRemoteEntity remote = new RecentRemoteEntity();
        remote.setBrandName("Akai");
        remote.setRemoteName("Kitchen");
        remote.setType("IR");
        remote.setIcon(7);
        dao.insert(remote);

        RecentRemoteEntity found = dao.findByName("Akai");
        assertEquals("Kitchen", found.getDeviceName());
        assertEquals("IR", found.getRemoteType());
        assertEquals(7, found.getIcon());
        assertEquals(1, dao.getAll().size());
        assertNull(dao.findByName("Sony"));

        dao.delete(found);
        assertEquals(0, dao.getAll().size());
        return null;
    }
}
