package bhopal.nic.in.check4updatelibrary.endpoint;

/**
 * Lets a long-running check show and hide its progress on the screen that started it.
 */
public interface ProgressStatus {
    /**
     * Shown before the request starts; hide follows on both success and failure.
     */
    void show(String remarks);

    void hide();
}
