//! The editor document (serialised with serde: snake_case keys, sealed types tagged by "type") and the
//! commands that edit it (`{"Name":{fields}}`, externally tagged).
use crate::Error;
use serde::{Deserialize, Serialize};

type R<T> = Result<T, Error>;
fn one() -> f32 { 1.0 }
fn yes() -> bool { true }
fn second() -> i64 { 1_000_000 }

#[derive(Serialize, Deserialize, Clone, Default)]
#[serde(default)]
pub struct Document { pub metadata: Metadata, pub timeline: Timeline, pub export_profile: ExportProfile }

#[derive(Serialize, Deserialize, Clone)]
#[serde(default)]
pub struct Metadata { pub name: String, pub width: u32, pub height: u32, pub fps: f64 }
impl Default for Metadata {
    fn default() -> Self { Metadata { name: "Untitled".into(), width: 1920, height: 1080, fps: 30.0 } }
}

#[derive(Serialize, Deserialize, Clone, Default)]
#[serde(default)]
pub struct Timeline { pub tracks: Vec<Track> }

#[derive(Serialize, Deserialize, Clone, Copy, Default, PartialEq)]
pub enum TrackKind { #[default] Video, Audio, Text, Subtitle }

#[derive(Serialize, Deserialize, Clone, Default)]
#[serde(default)]
pub struct Track {
    pub id: String, pub kind: TrackKind, pub name: String, pub muted: bool, pub locked: bool,
    pub clips: Vec<Clip>, pub audio_filters: Vec<AudioFilter>,
}

#[derive(Serialize, Deserialize, Clone)]
#[serde(default)]
pub struct Clip {
    pub id: String, pub start: i64, pub duration: i64, pub source_start: i64, pub source_end: i64,
    pub speed: f32, pub volume: f32, pub opacity: f32, pub content: Content,
    pub keyframes: Vec<Keyframe>, pub masks: Vec<Mask>,
    pub transition_in: Option<Transition>, pub transition_out: Option<Transition>,
}
impl Default for Clip {
    fn default() -> Self {
        Clip { id: String::new(), start: 0, duration: 0, source_start: 0, source_end: 0, speed: 1.0, volume: 1.0,
            opacity: 1.0, content: Content::default(), keyframes: vec![], masks: vec![], transition_in: None, transition_out: None }
    }
}
impl Clip {
    pub fn end(&self) -> i64 { self.start + self.duration }
    /// The playback rate; a rate of zero or less counts as 1.
    pub fn rate(&self) -> f64 { if self.speed > 0.0 { self.speed as f64 } else { 1.0 } }
}

#[derive(Serialize, Deserialize, Clone)]
#[serde(tag = "type")]
pub enum Content {
    Video { #[serde(default)] path: String, #[serde(default)] width: u32, #[serde(default)] height: u32,
        #[serde(default)] fps: f64, #[serde(default)] filters: Vec<FilterLayer> },
    Audio { #[serde(default)] path: String, #[serde(default = "rate")] sample_rate: u32, #[serde(default = "two")] channels: u32 },
    Image { #[serde(default)] path: String },
    Text { #[serde(default)] text: String, #[serde(default = "font_size")] font_size: f32,
        #[serde(default = "white")] color: String, #[serde(default)] alignment: TextAlignment },
    Subtitle { #[serde(default)] text: String, #[serde(default)] font: Option<String> },
}
fn rate() -> u32 { 44100 }
fn two() -> u32 { 2 }
fn font_size() -> f32 { 48.0 }
fn white() -> String { "#FFFFFFFF".into() }
impl Default for Content {
    fn default() -> Self { Content::Text { text: String::new(), font_size: 48.0, color: white(), alignment: TextAlignment::Center } }
}

#[derive(Serialize, Deserialize, Clone, Copy, Default)]
pub enum TextAlignment { Left, #[default] Center, Right }

#[derive(Serialize, Deserialize, Clone)]
pub struct FilterLayer { pub filter: VideoFilter, #[serde(default = "yes")] pub enabled: bool }

#[derive(Serialize, Deserialize, Clone)]
#[serde(tag = "type")]
pub enum VideoFilter {
    Brightness { #[serde(default)] value: f32 },
    Contrast { #[serde(default = "one")] value: f32 },
    Saturation { #[serde(default = "one")] value: f32 },
    Blur { #[serde(default)] radius: f32 },
    Sharpen { #[serde(default)] amount: f32 },
    Transform { #[serde(default = "one")] scale: f32, #[serde(default)] translate_x: f32,
        #[serde(default)] translate_y: f32, #[serde(default)] rotate: f32 },
    Grayscale,
    Sepia,
}

#[derive(Serialize, Deserialize, Clone)]
#[serde(tag = "type")]
pub enum AudioFilter {
    FadeIn { #[serde(default = "second")] duration_us: i64 },
    FadeOut { #[serde(default = "second")] duration_us: i64 },
    Normalize,
}

#[derive(Serialize, Deserialize, Clone)]
#[serde(default)]
pub struct Mask {
    pub shape: MaskShape, pub feather: f32, pub inverted: bool, pub enabled: bool,
    pub operation: MaskOperation, pub composition: MaskComposition,
}
impl Default for Mask {
    fn default() -> Self {
        Mask { shape: MaskShape::Rect { left: 0.0, top: 0.0, right: 1.0, bottom: 1.0 }, feather: 0.0, inverted: false,
            enabled: true, operation: MaskOperation::Add, composition: MaskComposition::Normal }
    }
}

#[derive(Serialize, Deserialize, Clone)]
#[serde(tag = "type")]
pub enum MaskShape {
    Rect { #[serde(default)] left: f32, #[serde(default)] top: f32, #[serde(default)] right: f32, #[serde(default)] bottom: f32 },
    Ellipse { #[serde(default)] cx: f32, #[serde(default)] cy: f32, #[serde(default)] rx: f32, #[serde(default)] ry: f32 },
}

#[derive(Serialize, Deserialize, Clone, Copy, Default)]
pub enum MaskOperation { #[default] Add, Subtract, Intersect }
#[derive(Serialize, Deserialize, Clone, Copy, Default)]
pub enum MaskComposition { #[default] Normal, Multiply, Screen }

#[derive(Serialize, Deserialize, Clone)]
#[serde(default)]
pub struct Keyframe { pub time_us: i64, pub property: String, pub value: f32, pub easing: Easing }
impl Default for Keyframe {
    fn default() -> Self { Keyframe { time_us: 0, property: "opacity".into(), value: 1.0, easing: Easing::Linear } }
}
#[derive(Serialize, Deserialize, Clone, Copy, Default)]
pub enum Easing { #[default] Linear, EaseIn, EaseOut, EaseInOut, Hold }

#[derive(Serialize, Deserialize, Clone)]
#[serde(default)]
pub struct Transition { pub kind: TransitionKind, pub duration_us: i64 }
impl Default for Transition {
    fn default() -> Self { Transition { kind: TransitionKind::Fade, duration_us: 500_000 } }
}
#[derive(Serialize, Deserialize, Clone, Copy, Default)]
pub enum TransitionKind { #[default] Fade, Dissolve, Wipe }

#[derive(Serialize, Deserialize, Clone)]
#[serde(default)]
pub struct ExportProfile {
    pub format: ExportFormat, pub resolution: Resolution, pub fps: f64, pub quality: f32,
    pub subtitle_mode: SubtitleMode, pub hardware_acceleration: bool,
}
impl Default for ExportProfile {
    fn default() -> Self {
        ExportProfile { format: ExportFormat::Mp4, resolution: Resolution::Source, fps: 30.0, quality: 80.0,
            subtitle_mode: SubtitleMode::None, hardware_acceleration: false }
    }
}
#[derive(Serialize, Deserialize, Clone, Copy, Default)]
pub enum ExportFormat { #[default] Mp4, Mkv, WebM }
#[derive(Serialize, Deserialize, Clone, Copy, Default)]
pub enum SubtitleMode { #[default] None, Burn, Soft }
#[derive(Serialize, Deserialize, Clone, Copy, Default)]
pub enum Resolution { #[default] Source, Sd480, Hd720, Hd1080, Uhd4k, Custom { width: u32, height: u32 } }

#[derive(Deserialize)]
pub enum Command {
    AddTrack { kind: TrackKind, name: String, id: Option<String> },
    RemoveTrack { track_id: String },
    ToggleTrackMute { track_id: String },
    ToggleTrackLock { track_id: String },
    AddClip { track_id: String, clip: Clip },
    RemoveClip { clip_id: String },
    SplitClip { clip_id: String, at: i64, new_clip_id: String },
    DuplicateClip { source_clip_id: String, new_clip_id: String, target_track_id: String, target_start: i64 },
    MoveClip { clip_id: String, track_id: String, start: i64 },
    TrimClipStart { clip_id: String, new_start: i64, new_source_start: i64 },
    TrimClipEnd { clip_id: String, new_duration: i64 },
    SetClipSpeed { clip_id: String, speed: f32 },
    SetClipVolume { clip_id: String, volume: f32 },
    SetClipOpacity { clip_id: String, opacity: f32 },
    SetTransitionIn { clip_id: String, transition: Option<Transition> },
    SetTransitionOut { clip_id: String, transition: Option<Transition> },
    UpdateTextContent { clip_id: String, text: String },
    SetSubtitleFont { clip_id: String, font: Option<String> },
    AddKeyframe { clip_id: String, keyframe: Keyframe },
    UpdateKeyframe { clip_id: String, index: usize, keyframe: Keyframe },
    RemoveKeyframe { clip_id: String, index: usize },
    AddMask { clip_id: String, mask: Mask },
    UpdateMask { clip_id: String, index: usize, mask: Mask },
    SetMaskEnabled { clip_id: String, index: usize, enabled: bool },
    RemoveMask { clip_id: String, index: usize },
    AddVideoFilter { clip_id: String, filter: VideoFilter },
    UpdateVideoFilter { clip_id: String, index: usize, layer: FilterLayer },
    SetVideoFilterEnabled { clip_id: String, index: usize, enabled: bool },
    MoveVideoFilter { clip_id: String, from: usize, to: usize },
    RemoveVideoFilter { clip_id: String, index: usize },
    AddAudioFilter { track_id: String, filter: AudioFilter },
    RemoveAudioFilter { track_id: String, index: usize },
    SetExportProfile { profile: ExportProfile },
    Batch(Vec<Command>),
}

fn missing(what: &str, id: &str) -> Error { Error::NotFound(format!("{what} not found: {id}")) }
fn at<T>(v: &mut Vec<T>, i: usize) -> R<&mut T> {
    let n = v.len();
    v.get_mut(i).ok_or_else(|| Error::NotFound(format!("index {i} out of range (size {n})")))
}
fn take<T>(v: &mut Vec<T>, i: usize) -> R<T> { at(v, i)?; Ok(v.remove(i)) }

impl Document {
    pub fn duration(&self) -> i64 { self.clips().map(Clip::end).max().unwrap_or(0).max(0) }
    pub fn clips(&self) -> impl Iterator<Item = &Clip> { self.timeline.tracks.iter().flat_map(|t| t.clips.iter()) }
    fn track(&mut self, id: &str) -> R<&mut Track> {
        self.timeline.tracks.iter_mut().find(|t| t.id == id).ok_or_else(|| missing("track", id))
    }
    fn clip(&mut self, id: &str) -> R<&mut Clip> {
        self.timeline.tracks.iter_mut().flat_map(|t| t.clips.iter_mut()).find(|c| c.id == id).ok_or_else(|| missing("clip", id))
    }
    fn remove_clip(&mut self, id: &str) -> R<Clip> {
        for t in &mut self.timeline.tracks {
            if let Some(i) = t.clips.iter().position(|c| c.id == id) { return Ok(t.clips.remove(i)); }
        }
        Err(missing("clip", id))
    }
    fn put(&mut self, track_id: &str, clip: Clip) -> R<()> {
        let t = self.track(track_id)?;
        t.clips.push(clip);
        t.clips.sort_by_key(|c| c.start);
        Ok(())
    }
    fn filters(&mut self, id: &str) -> R<&mut Vec<FilterLayer>> {
        match &mut self.clip(id)?.content {
            Content::Video { filters, .. } => Ok(filters),
            _ => Err(Error::NotFound(format!("clip {id} is not a video clip"))),
        }
    }

    pub fn apply(&mut self, cmd: Command) -> R<()> {
        use Command::*;
        match cmd {
            AddTrack { kind, name, id } => {
                let id = id.unwrap_or_else(|| {
                    (1..).map(|n| format!("track-{n}")).find(|i| self.timeline.tracks.iter().all(|t| &t.id != i)).unwrap()
                });
                self.timeline.tracks.push(Track { id, kind, name, ..Track::default() });
            }
            RemoveTrack { track_id } => {
                let i = self.timeline.tracks.iter().position(|t| t.id == track_id).ok_or_else(|| missing("track", &track_id))?;
                self.timeline.tracks.remove(i);
            }
            ToggleTrackMute { track_id } => { let t = self.track(&track_id)?; t.muted = !t.muted; }
            ToggleTrackLock { track_id } => { let t = self.track(&track_id)?; t.locked = !t.locked; }
            AddClip { track_id, clip } => self.put(&track_id, clip)?,
            RemoveClip { clip_id } => { self.remove_clip(&clip_id)?; }
            SplitClip { clip_id, at, new_clip_id } => {
                let c = self.clip(&clip_id)?;
                if at <= c.start || at >= c.end() {
                    return Err(Error::Invalid(format!("split point {at} is outside clip {clip_id}")));
                }
                let offset = at - c.start;
                let mut right = c.clone();
                right.id = new_clip_id;
                right.start = at;
                right.duration = c.end() - at;
                right.source_start = c.source_start + (offset as f64 * c.rate()) as i64;
                right.transition_in = None;
                right.keyframes.retain(|k| k.time_us >= offset);
                right.keyframes.iter_mut().for_each(|k| k.time_us -= offset);
                c.duration = offset;
                c.source_end = right.source_start;
                c.transition_out = None;
                c.keyframes.retain(|k| k.time_us < offset);
                let track = self.timeline.tracks.iter().find(|t| t.clips.iter().any(|c| c.id == clip_id)).unwrap().id.clone();
                self.put(&track, right)?;
            }
            DuplicateClip { source_clip_id, new_clip_id, target_track_id, target_start } => {
                let mut copy = self.clip(&source_clip_id)?.clone();
                copy.id = new_clip_id;
                copy.start = target_start;
                self.put(&target_track_id, copy)?;
            }
            MoveClip { clip_id, track_id, start } => {
                self.track(&track_id)?;
                let mut c = self.remove_clip(&clip_id)?;
                c.start = start;
                self.put(&track_id, c)?;
            }
            TrimClipStart { clip_id, new_start, new_source_start } => {
                let c = self.clip(&clip_id)?;
                if new_start >= c.end() { return Err(Error::Invalid(format!("new start {new_start} is past the clip's end"))); }
                c.duration = c.end() - new_start;
                let offset = new_start - c.start;
                c.keyframes.retain(|k| k.time_us >= offset);
                c.keyframes.iter_mut().for_each(|k| k.time_us -= offset);
                c.start = new_start;
                c.source_start = new_source_start;
            }
            TrimClipEnd { clip_id, new_duration } => {
                if new_duration <= 0 { return Err(Error::Invalid(format!("bad duration {new_duration}"))); }
                self.clip(&clip_id)?.duration = new_duration;
            }
            SetClipSpeed { clip_id, speed } => {
                if !(speed > 0.0) { return Err(Error::Invalid(format!("bad speed {speed}"))); }
                let (t, i) = self.timeline.tracks.iter_mut().find_map(|t| t.clips.iter().position(|c| c.id == clip_id).map(|i| (t, i)))
                    .ok_or_else(|| missing("clip", &clip_id))?;
                let start = t.clips[i].start;
                let next = t.clips.iter().filter(|o| o.id != clip_id && o.start > start).map(|o| o.start).min();
                let c = &mut t.clips[i];
                // A media clip keeps its source span: its length follows the speed, within the trim's bounds (the
                // source it has at the new speed, the next clip on its track), neither below 100 ms.
                if matches!(c.content, Content::Video { .. } | Content::Audio { .. }) {
                    let source = (((c.source_end - c.source_start).max(100_000) as f64 / speed as f64) as i64).max(100_000);
                    let gap = next.map_or(i64::MAX, |n| (n - start).max(100_000));
                    c.duration = ((c.duration as f64 * c.rate() / speed as f64).round() as i64).min(source).min(gap);
                }
                c.speed = speed;
            }
            SetClipVolume { clip_id, volume } => self.clip(&clip_id)?.volume = volume,
            SetClipOpacity { clip_id, opacity } => self.clip(&clip_id)?.opacity = opacity,
            SetTransitionIn { clip_id, transition } => self.clip(&clip_id)?.transition_in = transition,
            SetTransitionOut { clip_id, transition } => self.clip(&clip_id)?.transition_out = transition,
            UpdateTextContent { clip_id, text: new } => match &mut self.clip(&clip_id)?.content {
                Content::Text { text, .. } | Content::Subtitle { text, .. } => *text = new,
                _ => return Err(Error::NotFound(format!("clip {clip_id} has no text"))),
            },
            SetSubtitleFont { clip_id, font: new } => match &mut self.clip(&clip_id)?.content {
                Content::Subtitle { font, .. } => *font = new,
                _ => return Err(Error::NotFound(format!("clip {clip_id} is not a subtitle clip"))),
            },
            AddKeyframe { clip_id, keyframe } => {
                let k = &mut self.clip(&clip_id)?.keyframes;
                k.push(keyframe);
                k.sort_by_key(|k| k.time_us);
            }
            UpdateKeyframe { clip_id, index, keyframe } => *at(&mut self.clip(&clip_id)?.keyframes, index)? = keyframe,
            RemoveKeyframe { clip_id, index } => { take(&mut self.clip(&clip_id)?.keyframes, index)?; }
            AddMask { clip_id, mask } => self.clip(&clip_id)?.masks.push(mask),
            UpdateMask { clip_id, index, mask } => *at(&mut self.clip(&clip_id)?.masks, index)? = mask,
            SetMaskEnabled { clip_id, index, enabled } => at(&mut self.clip(&clip_id)?.masks, index)?.enabled = enabled,
            RemoveMask { clip_id, index } => { take(&mut self.clip(&clip_id)?.masks, index)?; }
            AddVideoFilter { clip_id, filter } => self.filters(&clip_id)?.push(FilterLayer { filter, enabled: true }),
            UpdateVideoFilter { clip_id, index, layer } => *at(self.filters(&clip_id)?, index)? = layer,
            SetVideoFilterEnabled { clip_id, index, enabled } => at(self.filters(&clip_id)?, index)?.enabled = enabled,
            MoveVideoFilter { clip_id, from, to } => {
                let f = self.filters(&clip_id)?;
                let layer = take(f, from)?;
                if to > f.len() { return Err(Error::NotFound(format!("index {to} out of range"))); }
                f.insert(to, layer);
            }
            RemoveVideoFilter { clip_id, index } => { take(self.filters(&clip_id)?, index)?; }
            AddAudioFilter { track_id, filter } => self.track(&track_id)?.audio_filters.push(filter),
            RemoveAudioFilter { track_id, index } => { take(&mut self.track(&track_id)?.audio_filters, index)?; }
            SetExportProfile { profile } => self.export_profile = profile,
            Batch(cmds) => for c in cmds { self.apply(c)?; },
        }
        Ok(())
    }
}
