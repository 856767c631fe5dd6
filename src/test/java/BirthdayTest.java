/*
 * Starts the Birthday application on the JavaFX thread and checks its window title, images and
 * button before and after one click, ending with a wait for the clicked state's media to reach
 * PLAYING.
 */
import static org.junit.Assert.*;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.image.ImageView;
import javafx.scene.media.MediaPlayer;
import javafx.scene.media.MediaView;
import javafx.stage.Stage;
import org.junit.Test;

public class BirthdayTest {

    /**
     * Runs the work on the JavaFX application thread and blocks the test thread until it finishes;
     * any exception surfaces from task.get().
     */
    static <T> T onFx(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        Platform.runLater(task);
        return task.get();
    }

    @Test
    public void startThenClick() throws Exception {
        // The JavaFX runtime must be running before runLater in onFx will execute anything.
        Platform.startup(() -> {});
        Stage stage = onFx(() -> {
            Stage s = new Stage();
            new Birthday().start(s);
            return s;
        });
        Button button = (Button) stage.getScene().getRoot();
        assertEquals("I just found out...", stage.getTitle());
        assertFalse(((ImageView) button.getGraphic()).getImage().isError());
        assertFalse(stage.getIcons().get(0).isError());
        // The click swaps the button's graphic from an ImageView to a MediaView, so the player is
        // read in the same FX task.
        MediaPlayer player = onFx(() -> {
            button.fire();
            return ((MediaView) button.getGraphic()).getMediaPlayer();
        });
        assertEquals("It's your birthday!", stage.getTitle());
        assertEquals("I hope you have many more, Sam", button.getText());
        // Playback starts asynchronously, so this polls up to 100 times at 100 ms, about ten
        // seconds in all.
        for (int i = 0; i < 100 && onFx(player::getStatus) != MediaPlayer.Status.PLAYING; i++) {
            Thread.sleep(100);
        }
        assertEquals(MediaPlayer.Status.PLAYING, onFx(player::getStatus));
    }
}
