/*
 * Shows a help screen as a single RecyclerView list: video tutorial rows first, then fixed help
 * rows (header, FAQ, feedback, terms). onCreate builds both lists and attaches the adapter, with a
 * single loading row standing in for the videos. Each onStart starts a YoutubeAsyncTask for the
 * playlist, and onReceiveVideos swaps the loading row for a header plus one row per video and
 * refreshes the adapter; onStop cancels the task. Every row is a HelpTutorialItem whose getType
 * layout id doubles as the adapter view type, and clicking a content row runs its performAction.
 */
package com.lanlevan.activities.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevan.R;
import com.lanlevan.activities.VideoTutorialFullScreenActivity;
import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.data.YoutubeAsyncTask;
import com.lanlevan.events.leanplum.YouTubeVideoLeanplumEvent;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.google.api.services.youtube.model.Video;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TutorialsHelpActivity extends FetchInjectionActivity implements YoutubeAsyncTask.YoutubeListener {

    /**
     * Holds both lists; it is set by ButterKnife.bind in onCreate and is null before that.
     */
    @BindView(R.id.tutorials_help_recyclerview)
    RecyclerView content;
    @Inject
    CourtesyHelper courtesyHelper;

    /**
     * Rows shown first. It starts as one loading row, and onReceiveVideos replaces it with a
     * header plus the videos, or with an empty list when no videos arrive.
     */
    private List<HelpTutorialItem> tutorialList;
    /**
     * Rows shown after tutorialList; built once in onCreate and not changed afterwards.
     */
    private List<HelpTutorialItem> helpList;
    /**
     * The fetch started by the latest onStart, kept so onStop can cancel it.
     */
    private YoutubeAsyncTask youtubeTask;

    /**
     * Resource flag that, together with courtesy mode being off, decides whether the FAQ row is
     * added.
     */
    @BindBool(R.bool.faq_enable)
    boolean faqEnabled;

    //region activity overrides

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorials_help);
        // Must run before the code below reads content and faqEnabled.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.help_and_tutorials);
        }
        // Index 0 names the FAQ row, 1 the feedback row and 2 the terms row; the terms row is
        // always added and reads index 2 when bound, so the array needs at least three entries.
        final String[] helpNames = getResources().getStringArray(R.array.tutorial_help_names);
        tutorialList = new ArrayList<>(2);
        // Loading placeholder. Its type maps to LoaderHolder, which onBindViewHolder leaves
        // untouched, so the empty name and no-op action are never used.
        tutorialList.add(new HelpTutorialItem() {
            @Override
            public int getType() {
                return R.layout.list_item_loading;
            }

            @Override
            public String getName() {
                //don't need the name!
                return "";
            }

            @Override
            public void performAction() {
                //don't do anything
            }
        });

        helpList = new ArrayList<>(helpNames.length);
        // Section header; header rows get no click listener, so this performAction is never
        // reached.
        helpList.add(new HelpTutorialItem() {
            @Override
            public int getType() {
                return R.layout.list_header_tutorial_help;
            }

            @Override
            public String getName() {
                return getString(R.string.tutorial_help_help_title);
            }

            @Override
            public void performAction() {
                return;
            }
        });
        // Without braces this if guards only the next add statement.
        if(!courtesyHelper.isCourtesyEnabled() && faqEnabled)
        helpList.add(new HelpTutorialItem() {
            @Override
            public int getType() {
                return R.layout.list_item_tutorial_help;
            }

            @Override
            public String getName() {
                return helpNames[0];
            }

            @Override
            public void performAction() {
                AbstractFetchApplication.eventPost(new LeanplumEvent("viewed_faq"));
                startActivity(new Intent(Intent.ACTION_VIEW).setData(
                        Uri.parse(resolveString(R.string.tutorial_help_faq_url))));
            }
        });
        // Example: with courtesy mode on, helpList ends up as just the header and the terms row, 2
        // rows in all.
        if(!courtesyHelper.isCourtesyEnabled())
        helpList.add(new HelpTutorialItem() {
            @Override
            public int getType() {
                return R.layout.list_item_tutorial_help;
            }

            @Override
            public String getName() {
                return helpNames[1];
            }

            @Override
            public void performAction() {
                AbstractFetchApplication.eventPost(new LeanplumEvent("sent_feedback"));
                // Opens a chooser for a mailto intent addressed to the feedback address, with the
                // subject prefilled.
                startActivity(Intent.createChooser(
                        new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto",
                                resolveString(R.string.tutorial_help_feedback_email), null))
                                .putExtra(Intent.EXTRA_SUBJECT,
                                        resolveString(R.string.tutorial_help_feedback_subject)),
                        getString(R.string.tutorial_help_feedback_intent_chooser)));
            }
        });
        // The terms row is added in every case.
        helpList.add(new HelpTutorialItem() {
            @Override
            public int getType() {
                return R.layout.list_item_tutorial_help;
            }

            @Override
            public String getName() {
                return helpNames[2];
            }

            @Override
            public void performAction() {
                AbstractFetchApplication.eventPost(new LeanplumEvent("viewed_tos"));
                startActivity(new Intent(Intent.ACTION_VIEW).setData(
                        Uri.parse(resolveString(R.string.tutorial_help_tos_url))));
            }
        });
        // The layout manager must be set first, because the divider reads its orientation by
        // casting getLayoutManager() to LinearLayoutManager.
        content.setLayoutManager(new LinearLayoutManager(this));
        content.setAdapter(new HelpAndTutorialsAdapter());
        content.addItemDecoration(new DividerItemDecoration(content.getContext(),
                ((LinearLayoutManager) content.getLayoutManager()).getOrientation()));
    }

    // endregion

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // The toolbar up arrow behaves like the back button.
            case android.R.id.home:
                handled = true;
                onBackPressed();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    public void onStart() {
        super.onStart();
        AbstractFetchApplication.eventPost(new LeanplumEvent("viewed_help"));
        // A fresh task is made on every start, because an AsyncTask instance can be executed only
        // once.
        youtubeTask = new YoutubeAsyncTask(this, this);
        youtubeTask.execute(getString(R.string.youtube_tutorial_help_playlist_key));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Passing true allows the running fetch to be interrupted.
        if (youtubeTask != null)
            youtubeTask.cancel(true);
    }

    @Override
    public void onReceiveVideos(List<Video> videos) {
        // A null result is handled the same as an empty playlist.
        if (videos == null) {
            videos = Collections.emptyList();
        }
        // Replacing the list drops the loading row. With no videos, only helpList stays visible.
        tutorialList = new ArrayList<>();
        if (videos.isEmpty()) {
            content.getAdapter().notifyDataSetChanged();
        } else {
            final HelpTutorialItem header = new HelpTutorialItem() {
                @Override
                public int getType() {
                    return R.layout.list_header_tutorial_help;
                }

                @Override
                public String getName() {
                    return getString(R.string.tutorial_help_videos_title);
                }

                @Override
                public void performAction() {
                    //this isn't clicked upon, so it doesn't need to do anything when performed
                }
            };
            tutorialList.add(header);
            for (Video video : videos) {
                // Example: two videos give tutorialList = header, video, video, 3 rows in all.
                tutorialList.add(new VideoTutorialAction(video));
            }
            content.getAdapter().notifyDataSetChanged();
        }
    }

    //region helper classes

    private class VideoTutorialAction implements HelpTutorialItem {
        private final Video video;

        VideoTutorialAction(Video video) {
            this.video = video;
        }

        @Override
        public int getType() {
            return R.layout.list_item_tutorial_help;
        }

        @Override
        public String getName() {
            // The row label is the video's snippet title.
            return video.getSnippet().getTitle();
        }

        @Override
        public void performAction() {
            // Logs the video id, then opens the full-screen player for the same id.
            AbstractFetchApplication.eventPost(new YouTubeVideoLeanplumEvent(video.getId()));
            startActivity(VideoTutorialFullScreenActivity.createIntent(
                    TutorialsHelpActivity.this, video.getId()));
        }
    }

    /**
     * getType returns a layout resource id that the adapter uses both as the view type and as the
     * layout to inflate.
     */
    private interface HelpTutorialItem {
        int getType();
        String getName();
        void performAction();
    }

    private class HelpAndTutorialsAdapter extends RecyclerView.Adapter {

        /**
         * Maps a flat list position onto the two lists. Example: tutorialList of size 3 and
         * position 4 gives 4 - 3 = 1, which is helpList.get(1).
         */
        private HelpTutorialItem getItemAt(int position) {
            HelpTutorialItem item;
            if (position < tutorialList.size()) {
                item = tutorialList.get(position);
            } else {
                position = position - tutorialList.size();
                item = helpList.get(position);
            }
            return item;
        }

        @Override
        public int getItemCount() {
            return tutorialList.size() + helpList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return getItemAt(position).getType();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view type is itself a layout id, so it is inflated directly.
            final View view = getLayoutInflater().inflate(viewType, parent, false);
            final RecyclerView.ViewHolder holder;
            switch (viewType) {
                case R.layout.list_header_tutorial_help:
                    // The header layout's root must be a TextView for this cast to succeed.
                    holder = new HeaderHolder((TextView) view);
                    break;
                case R.layout.list_item_loading:
                    holder = new LoaderHolder(view);
                    break;
                case R.layout.list_item_tutorial_help:
                    holder = new ContentHolder(view);
                    break;
                default:
                    // Any type without a holder fails fast here instead of producing an unbound
                    // row.
                    throw new IllegalStateException("Unknown type " + viewType + " " +
                            "in onCreateViewHolder");
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final HelpTutorialItem item = getItemAt(position);
            if (holder instanceof HeaderHolder) {
                ((HeaderHolder) holder).getHeader().setText(item.getName());
            } else if (holder instanceof ContentHolder) {
                ((ContentHolder) holder).getLabel().setText(item.getName());
                // The listener is reset on every bind, so a recycled holder always runs the
                // current item's action.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.performAction();
                    }
                });
            }
        }
    }

    /**
     * Content row holder; it looks up the label view once when created.
     */
    private static class ContentHolder extends RecyclerView.ViewHolder {
        private TextView label;

        public ContentHolder(View v) {
            super(v);
            this.label = v.findViewById(R.id.label);
        }

        public TextView getLabel() {
            return label;
        }
    }

    /**
     * Header row holder whose root view is itself the TextView being labelled.
     */
    private static class HeaderHolder extends RecyclerView.ViewHolder {
        private TextView header;

        public HeaderHolder(TextView header) {
            super(header);
            this.header = header;
        }

        public TextView getHeader() {
            return header;
        }
    }

    /**
     * Holder for the loading row; it binds no data.
     */
    private static class LoaderHolder extends RecyclerView.ViewHolder {
        public LoaderHolder(View v) {
            super(v);
        }
    }

    //endregion
}
