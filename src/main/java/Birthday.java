/*
 * Shows a window with one button whose image sits above its text; clicking it swaps the image for
 * a video, starts playback, retitles the window and refits it around the video.
 */
import javafx.application.Application;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ContentDisplay;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.media.Media;
import javafx.scene.media.MediaPlayer;
import javafx.scene.media.MediaView;
import javafx.stage.Stage;

public class Birthday extends Application {

    public static void main(String[] args) {
        launch(args);
    }

    @Override
    public void start(Stage stage) {
        // The video is looked up relative to this class, so it must sit beside it on the
        // classpath.
        MediaPlayer mediaPlayer = new MediaPlayer(new Media(getClass().getResource("gay_happy_birthday.mp4").toString()));
        MediaView mediaView = new MediaView(mediaPlayer);
        ImageView imageView = new ImageView(new Image("gandalf.jpg"));

        Button button = new Button("Something fabulous...", imageView);
        // TOP keeps the graphic above the text, for the image now and the video later.
        button.setContentDisplay(ContentDisplay.TOP);
        button.setStyle("-fx-base: skyblue; -fx-font-size: 15");

        button.setOnAction(event -> {
            button.setGraphic(mediaView);
            mediaPlayer.play();
            // Refitting after the swap lets the window grow to the video's size.
            stage.sizeToScene();
            stage.centerOnScreen();
            stage.setTitle("It's your birthday!");
            button.setText("I hope you have many more, Sam");
        });

        stage.setScene(new Scene(button));
        stage.sizeToScene();
        stage.setTitle("I just found out...");
        stage.getIcons().add(new Image(getClass().getResourceAsStream("icon.png")));
        stage.show();
    }

}
