package app.core;

public class PostingRefresher implements IntCallback {
    public final ListenerList host;

    public PostingRefresher(ListenerList listenerList) {
        this.host = listenerList;
    }

    @Override
    public void onValue(int i) {
        ListenerList.handlerOf(this.host).postDelayed(new Runnable() {
            public void run() {
                ListenerList.dispatchPending(PostingRefresher.this.host);
            }
        }, 250);
    }
}
