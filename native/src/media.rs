//! Media work through Debian's ffprobe and ffmpeg, run as child processes: probe, RGBA frames, subtitles, export.
use crate::model::{AudioFilter, Clip, Content, Document, Resolution, SubtitleMode, Transition, VideoFilter};
use crate::{Error, Writer};
use serde_json::Value;
use std::io::{BufRead, BufReader, Read};
use std::process::{Child, Command, Stdio};
use std::sync::atomic::{AtomicBool, AtomicI32, Ordering::SeqCst};
use std::sync::Mutex;

pub struct Metadata {
    pub duration_us: i64, width: i32, height: i32, frame_rate: f64, codec: String, has_audio: bool,
    sample_rate: i32, channels: i32, bitrate: i32, is_hdr: bool, has_subtitles: bool,
}

impl Metadata {
    pub fn lower(&self) -> Vec<u8> {
        let mut w = Writer::default();
        w.i64(self.duration_us).i32(self.width).i32(self.height).f64(self.frame_rate).str(&self.codec)
            .i8(self.has_audio).i32(self.sample_rate).i32(self.channels).i32(self.bitrate).i8(self.is_hdr).i8(self.has_subtitles);
        w.0
    }
}

pub struct Image { width: u32, height: u32, rgba: Vec<u8>, timestamp_us: i64 }

impl Image {
    #[cfg(test)]
    pub fn rgba_len(&self) -> usize { self.rgba.len() }
    pub fn write(&self, w: &mut Writer) {
        w.i32(self.width as i32).i32(self.height as i32).bytes(&self.rgba).i64(self.timestamp_us);
    }
}

fn run(program: &str, args: &[String]) -> Result<Vec<u8>, Error> {
    let out = Command::new(program).args(args).stdin(Stdio::null()).output()
        .map_err(|e| Error::Io(format!("cannot run {program}: {e}")))?;
    if !out.status.success() {
        let err = String::from_utf8_lossy(&out.stderr);
        return Err(Error::Media(format!("{program} failed: {}", err.trim().lines().last().unwrap_or("no output"))));
    }
    Ok(out.stdout)
}

fn num(v: &Value) -> f64 {
    match v { Value::String(s) => s.parse().unwrap_or(0.0), v => v.as_f64().unwrap_or(0.0) }
}

/// "30000/1001" → 29.97.
fn ratio(v: &Value) -> f64 {
    let s = v.as_str().unwrap_or("0/1");
    let mut p = s.split('/').map(|x| x.parse::<f64>().unwrap_or(0.0));
    let (a, b) = (p.next().unwrap_or(0.0), p.next().unwrap_or(1.0));
    if b > 0.0 { a / b } else { 0.0 }
}

pub fn probe(path: &str) -> Result<Metadata, Error> {
    let args = ["-v", "error", "-print_format", "json", "-show_format", "-show_streams", path].map(String::from);
    let info: Value = serde_json::from_slice(&run("ffprobe", &args)?).map_err(|e| Error::Media(e.to_string()))?;
    let streams = info["streams"].as_array().cloned().unwrap_or_default();
    let of = |kind: &str| streams.iter().find(|s| s["codec_type"] == kind);
    let (video, audio) = (of("video"), of("audio"));
    let any = video.or(audio).ok_or_else(|| Error::Media(format!("no audio or video stream in {path}")))?;
    let v = video.unwrap_or(&Value::Null);
    let a = audio.unwrap_or(&Value::Null);
    let mut fps = ratio(&v["avg_frame_rate"]);
    if fps <= 0.0 { fps = ratio(&v["r_frame_rate"]); }
    let mut dur = num(&info["format"]["duration"]);
    if dur <= 0.0 { dur = num(&any["duration"]); }
    Ok(Metadata {
        duration_us: (dur * 1e6).round() as i64,
        width: v["width"].as_i64().unwrap_or(0) as i32,
        height: v["height"].as_i64().unwrap_or(0) as i32,
        frame_rate: if video.is_some() { fps } else { 0.0 },
        codec: any["codec_name"].as_str().unwrap_or("").to_string(),
        has_audio: audio.is_some(),
        sample_rate: num(&a["sample_rate"]) as i32,
        channels: a["channels"].as_i64().unwrap_or(0) as i32,
        bitrate: num(&info["format"]["bit_rate"]).min(i32::MAX as f64) as i32,
        is_hdr: matches!(v["color_transfer"].as_str(), Some("smpte2084" | "arib-std-b67")),
        has_subtitles: of("subtitle").is_some(),
    })
}

/// One RGBA frame at `time_us`, at the video's size or scaled to `width` (height keeps the aspect, even).
pub fn frame(path: &str, m: &Metadata, time_us: i64, exact: bool, width: Option<u32>) -> Result<Image, Error> {
    if m.width <= 0 || m.height <= 0 { return Err(Error::Media(format!("no video stream in {path}"))); }
    let (w, h) = match width {
        Some(w) => (w, ((w as f64 * m.height as f64 / m.width as f64 / 2.0).round() as u32).max(1) * 2),
        None => (m.width as u32, m.height as u32),
    };
    // A time past the end gives the last frame.
    let last = m.duration_us - (1e6 / if m.frame_rate > 0.0 { m.frame_rate } else { 25.0 }) as i64;
    let t = format!("{:.6}", time_us.min(last).max(0) as f64 / 1e6);
    let mut args: Vec<String> = vec!["-v".into(), "error".into()];
    let seek = ["-ss".to_string(), t];
    if !exact { args.extend(seek.clone()); }
    args.extend(["-i".into(), path.into()]);
    if exact { args.extend(seek); }
    args.extend(["-frames:v", "1", "-vf", &format!("scale={w}:{h}"), "-f", "rawvideo", "-pix_fmt", "rgba", "pipe:1"].map(String::from));
    let rgba = run("ffmpeg", &args)?;
    if rgba.len() != (w * h * 4) as usize {
        return Err(Error::Media(format!("no frame at {time_us} µs in {path}")));
    }
    Ok(Image { width: w, height: h, rgba, timestamp_us: time_us })
}

/// Cue text of the subtitle clip shown at `time_us`: SRT, WebVTT or ASS/SSA Dialogue lines.
pub fn subtitle_at(doc: &Document, time_us: i64) -> Option<String> {
    doc.clips().filter(|c| c.start <= time_us && time_us < c.end()).find_map(|c| match &c.content {
        Content::Subtitle { text, .. } => cue_at(text, time_us - c.start + c.source_start),
        _ => None,
    })
}

/// "01:02:03,450", "02:03.450" or "1:02:03.45" → µs.
fn timestamp(s: &str) -> Option<i64> {
    let secs = s.trim().replace(',', ".").split(':').try_fold(0.0, |acc, p| p.parse::<f64>().ok().map(|v| acc * 60.0 + v))?;
    Some((secs * 1e6).round() as i64)
}

fn clean(text: &str) -> String {
    let mut out = String::new();
    let mut depth = 0;
    for ch in text.replace("\\N", "\n").replace("\\n", "\n").chars() {
        match ch {
            '{' | '<' => depth += 1,
            '}' | '>' if depth > 0 => depth -= 1,
            _ if depth == 0 => out.push(ch),
            _ => {}
        }
    }
    out.trim().to_string()
}

/// The cues of a subtitle file as (start µs, end µs, text).
fn cues(file: &str) -> Vec<(i64, i64, String)> {
    let mut out = Vec::new();
    let mut lines = file.trim_start_matches('\u{feff}').lines();
    while let Some(line) = lines.next() {
        let (a, b, text) = if let Some(rest) = line.strip_prefix("Dialogue:") {
            let f: Vec<&str> = rest.splitn(10, ',').collect();
            if f.len() < 10 { continue; }
            (timestamp(f[1]), timestamp(f[2]), clean(f[9]))
        } else if let Some((a, b)) = line.split_once("-->") {
            let text: Vec<&str> = lines.by_ref().take_while(|l| !l.trim().is_empty()).collect();
            (timestamp(a), timestamp(b.split_whitespace().next().unwrap_or("")), clean(&text.join("\n")))
        } else {
            continue;
        };
        if let (Some(a), Some(b)) = (a, b) { out.push((a, b, text)); }
    }
    out
}

fn cue_at(file: &str, t: i64) -> Option<String> {
    cues(file).into_iter().find(|c| c.0 <= t && t < c.1).map(|c| c.2)
}

/// The cues of the unmuted subtitle clips as one SRT file in timeline time, each cue cut to its clip.
fn srt(doc: &Document) -> String {
    let mut all = Vec::new();
    for c in doc.timeline.tracks.iter().filter(|t| !t.muted).flat_map(|t| &t.clips) {
        let Content::Subtitle { text, .. } = &c.content else { continue };
        let shift = c.start - c.source_start;
        for (a, b, line) in cues(text) {
            let (a, b) = ((a + shift).max(c.start), (b + shift).min(c.end()));
            if a < b { all.push((a, b, line)); }
        }
    }
    all.sort_by_key(|c| c.0);
    let ts = |t: i64| format!("{:02}:{:02}:{:02},{:03}", t / 3_600_000_000, t / 60_000_000 % 60, t / 1_000_000 % 60, t / 1000 % 1000);
    all.iter().enumerate().map(|(i, (a, b, text))| format!("{}\n{} --> {}\n{text}\n\n", i + 1, ts(*a), ts(*b))).collect()
}

static RUNNING: AtomicBool = AtomicBool::new(false);
static CANCEL: AtomicBool = AtomicBool::new(false);
static PROGRESS: AtomicI32 = AtomicI32::new(0);
static CHILD: Mutex<Option<Child>> = Mutex::new(None);
/// The source file and time shown at the export's current position.
static POSITION: Mutex<Option<(String, i64)>> = Mutex::new(None);

pub fn progress() -> i32 { PROGRESS.load(SeqCst) }

pub fn cancel() {
    CANCEL.store(true, SeqCst);
    if let Some(child) = CHILD.lock().unwrap_or_else(|e| e.into_inner()).as_mut() { let _ = child.kill(); }
}

pub fn preview() -> Result<Option<Image>, Error> {
    let pos = POSITION.lock().unwrap_or_else(|e| e.into_inner()).clone();
    pos.map(|(path, t)| frame(&path, &probe(&path)?, t, false, Some(160))).transpose()
}

struct Running;
impl Drop for Running {
    fn drop(&mut self) {
        *CHILD.lock().unwrap_or_else(|e| e.into_inner()) = None;
        // A cancel counts from the moment it is asked for, even before the export starts, until the export ends.
        CANCEL.store(false, SeqCst);
        RUNNING.store(false, SeqCst);
    }
}

fn path_of(c: &Clip) -> Option<&str> {
    match &c.content { Content::Video { path, .. } | Content::Image { path } | Content::Audio { path, .. } => Some(path), _ => None }
}

/// Video and image clips, then audio clips, of the unmuted tracks, each in timeline order.
fn segments(doc: &Document, audio: bool) -> Vec<&Clip> {
    let mut v: Vec<&Clip> = doc.timeline.tracks.iter().filter(|t| !t.muted).flat_map(|t| t.clips.iter())
        .filter(|c| c.duration > 0 && path_of(c).is_some() && matches!(c.content, Content::Audio { .. }) == audio)
        .collect();
    v.sort_by_key(|c| c.start);
    v
}

/// Cuts each clip to its source range, applies its speed, scales the video to the export size and joins them.
pub fn export(doc: &Document, output: &str) -> Result<(), Error> {
    if RUNNING.swap(true, SeqCst) { return Err(Error::Io("an export is already running".into())); }
    let _running = Running;
    PROGRESS.store(0, SeqCst);
    let (video, audio) = (segments(doc, false), segments(doc, true));
    if video.is_empty() && audio.is_empty() { return Err(Error::Media("nothing to export".into())); }
    let p = &doc.export_profile;
    let source = video.iter().find_map(|c| match c.content {
        Content::Video { width, height, .. } if width > 0 && height > 0 => Some((width, height)),
        _ => None,
    });
    let (w, h) = match p.resolution {
        Resolution::Source => source.unwrap_or((doc.metadata.width, doc.metadata.height)),
        Resolution::Sd480 => (854, 480),
        Resolution::Hd720 => (1280, 720),
        Resolution::Hd1080 => (1920, 1080),
        Resolution::Uhd4k => (3840, 2160),
        Resolution::Custom { width, height } => (width, height),
    };
    let (w, h) = (w.max(2) / 2 * 2, h.max(2) / 2 * 2);
    let fps = if p.fps > 0.0 { p.fps } else if doc.metadata.fps > 0.0 { doc.metadata.fps } else { 30.0 };
    let mut args: Vec<String> = vec!["-v".into(), "error".into(), "-y".into()];
    let mut graph = String::new();
    for (i, c) in video.iter().chain(audio.iter()).enumerate() {
        let len = format!("{:.6}", c.duration as f64 * c.rate() / 1e6);
        if let Content::Image { .. } = c.content {
            args.extend(["-loop".into(), "1".into(), "-t".into(), len]);
        } else {
            args.extend(["-ss".into(), format!("{:.6}", c.source_start.max(0) as f64 / 1e6), "-t".into(), len]);
        }
        args.extend(["-i".into(), path_of(c).unwrap().into()]);
        let r = c.rate();
        if i < video.len() {
            let effects: String = match &c.content {
                Content::Video { filters, .. } => filters.iter().filter(|l| l.enabled).filter_map(|l| effect(&l.filter)).collect(),
                _ => String::new(),
            };
            graph += &format!("[{i}:v]setpts=(PTS-STARTPTS)/{r},{effects}scale={w}:{h}:force_original_aspect_ratio=decrease,\
                pad={w}:{h}:(ow-iw)/2:(oh-ih)/2,setsar=1,fps={fps},format=yuv420p{}[v{i}];", fades(c, ""));
        } else {
            let tempo = if (r - 1.0).abs() > 1e-6 { format!("atempo={},", r.clamp(0.5, 100.0)) } else { String::new() };
            graph += &format!("[{i}:a]asetpts=PTS-STARTPTS,{tempo}volume={},aformat=sample_rates=48000:channel_layouts=stereo{}[a{i}];",
                c.volume, fades(c, "a"));
        }
    }
    let mut mix = String::new();
    let total_s = audio.iter().map(|c| c.duration).sum::<i64>() as f64 / 1e6;
    for f in doc.timeline.tracks.iter().filter(|t| !t.muted).flat_map(|t| &t.audio_filters) {
        mix += &match f {
            AudioFilter::FadeIn { duration_us } => format!(",afade=t=in:d={}", *duration_us as f64 / 1e6),
            AudioFilter::FadeOut { duration_us } => {
                let d = (*duration_us as f64 / 1e6).min(total_s);
                format!(",afade=t=out:st={}:d={d}", total_s - d)
            }
            AudioFilter::Normalize => ",loudnorm,aresample=48000".into(),
        };
    }
    let subs = srt(doc);
    let mode = if subs.is_empty() || video.is_empty() { SubtitleMode::None } else { p.subtitle_mode };
    let sub_file = std::env::temp_dir().join(format!("miniter-subs-{}.srt", std::process::id()));
    if !matches!(mode, SubtitleMode::None) {
        std::fs::write(&sub_file, subs).map_err(|e| Error::Io(e.to_string()))?;
    }
    if let SubtitleMode::Soft = mode { args.extend(["-i".into(), sub_file.to_string_lossy().into()]); }
    let burn = match mode { SubtitleMode::Burn => format!(",subtitles={}", sub_file.to_string_lossy()), _ => String::new() };
    let join = |range: std::ops::Range<usize>, kind: &str, v: u8| {
        let n = range.len();
        let ins: String = range.map(|i| format!("[{kind}{i}]")).collect();
        format!("{ins}concat=n={n}:v={v}:a={}{}[{kind}out];", 1 - v, if v == 0 { &mix } else { &burn })
    };
    if !video.is_empty() { graph += &join(0..video.len(), "v", 1); }
    if !audio.is_empty() { graph += &join(video.len()..video.len() + audio.len(), "a", 0); }
    args.extend(["-filter_complex".into(), graph.trim_end_matches(';').into()]);
    let webm = output.to_lowercase().ends_with(".webm");
    let crf = (51.0 - p.quality.clamp(0.0, 100.0) as f64 * 0.33).round() as i32;
    if !video.is_empty() {
        let codec = if webm { "libvpx-vp9" } else { "libx264" };
        args.extend(["-map", "[vout]", "-c:v", codec, "-preset", "veryfast", "-b:v", "0", "-crf"].map(String::from));
        args.push(crf.to_string());
    }
    if !audio.is_empty() {
        args.extend(["-map", "[aout]", "-c:a", if webm { "libopus" } else { "aac" }].map(String::from));
    }
    if let SubtitleMode::Soft = mode {
        let codec = if webm { "webvtt" } else if output.to_lowercase().ends_with(".mkv") { "srt" } else { "mov_text" };
        args.extend(["-map".into(), format!("{}:s", video.len() + audio.len()), "-c:s".into(), codec.into()]);
    }
    args.extend(["-progress", "pipe:1", "-nostats", output].map(String::from));
    let total: i64 = if video.is_empty() { &audio } else { &video }.iter().map(|c| c.duration).sum();
    let done = run_export(args, total.max(1), &if video.is_empty() { audio } else { video });
    let _ = std::fs::remove_file(&sub_file);
    done
}

/// The ffmpeg filter of a video filter, with a trailing comma.
fn effect(f: &VideoFilter) -> Option<String> {
    Some(match f {
        VideoFilter::Brightness { value } => format!("eq=brightness={value},"),
        VideoFilter::Contrast { value } => format!("eq=contrast={value},"),
        VideoFilter::Saturation { value } => format!("eq=saturation={value},"),
        VideoFilter::Blur { radius } if *radius > 0.0 => format!("gblur=sigma={radius},"),
        VideoFilter::Sharpen { amount } => format!("unsharp=5:5:{amount},"),
        VideoFilter::Grayscale => "hue=s=0,".into(),
        VideoFilter::Sepia => "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131,".into(),
        _ => return None,
    })
}

/// The clip's fade in and fade out (`a` = "a" for audio), with a leading comma.
fn fades(c: &Clip, a: &str) -> String {
    let len = c.duration as f64 / 1e6;
    let d = |t: &Option<Transition>| t.as_ref().map(|t| (t.duration_us as f64 / 1e6).min(len));
    let mut s = String::new();
    if let Some(d) = d(&c.transition_in) { s += &format!(",{a}fade=t=in:st=0:d={d}"); }
    if let Some(d) = d(&c.transition_out) { s += &format!(",{a}fade=t=out:st={}:d={d}", len - d); }
    s
}

fn run_export(args: Vec<String>, total: i64, shown: &[&Clip]) -> Result<(), Error> {
    let mut child = Command::new("ffmpeg").args(&args).stdin(Stdio::null()).stdout(Stdio::piped()).stderr(Stdio::piped())
        .spawn().map_err(|e| Error::Io(format!("cannot run ffmpeg: {e}")))?;
    let (out, mut err) = (child.stdout.take().unwrap(), child.stderr.take().unwrap());
    *CHILD.lock().unwrap_or_else(|e| e.into_inner()) = Some(child);
    if CANCEL.load(SeqCst) { cancel(); }
    let errors = std::thread::spawn(move || { let mut s = String::new(); let _ = err.read_to_string(&mut s); s });
    for line in BufReader::new(out).lines().map_while(Result::ok) {
        let Some(t) = line.strip_prefix("out_time_us=").and_then(|v| v.parse::<i64>().ok()) else { continue };
        PROGRESS.store((t * 100 / total).clamp(0, 99) as i32, SeqCst);
        let mut left = t;
        let here = shown.iter().find(|c| { left -= c.duration; left < 0 }).or(shown.last()).unwrap();
        let into = (here.duration + left.min(0)).max(0);
        *POSITION.lock().unwrap_or_else(|e| e.into_inner()) =
            Some((path_of(here).unwrap().to_string(), here.source_start + (into as f64 * here.rate()) as i64));
    }
    let status = CHILD.lock().unwrap_or_else(|e| e.into_inner()).take().map(|mut c| c.wait());
    let errors = errors.join().unwrap_or_default();
    if CANCEL.load(SeqCst) { return Err(Error::Cancelled); }
    match status {
        Some(Ok(s)) if s.success() => { PROGRESS.store(100, SeqCst); Ok(()) }
        _ => Err(Error::Media(format!("ffmpeg failed: {}", errors.trim().lines().last().unwrap_or("")))),
    }
}
